/*
 * Seeds the plugin config with the message texts that Variablen looks up by key, written with &
 * colour codes.
 */
package de.SolreMex.ProMSG.utils;

import de.SolreMex.ProMSG.main.Main;

public class ConfigManager {

	private Main plugin;
	
	public ConfigManager(Main plugin) {
		this.plugin = plugin;
	}
	
	public void createDefaults() {
		addDefault("PlayerOffline", "&8[&6Server&8] &4&lFEHLER: &4Dieser Spieler ist offline!");
		addDefault("NichtOnline", "&8[&6Server&8] &4&lFEHLER: &cDieser Spieler ist nicht online!");
		addDefault("KeineRechte", "&8[&6Server&8] &4&lFEHLER: &cDazu hast du keine Rechte!");
		addDefault("MGSLesen", "&8[&6Server&8] &7Du kannst nun MSGs lesen!");
		addDefault("MGSNichtLesen", "&8[&6Server&8] &7Du kannst nun &4&lkeine&7 MSGs mehr lesen!");
		addDefault("MSGspy", "&4[SPY]&7 ");
		addDefault("Pfeile", "&6 -> &7");
		addDefault("NameFarbe", "&2");
		// Copying defaults and then saving writes any missing keys into config.yml and keeps the
		// values the server owner has already set.
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}
	private void addDefault(String path, Object value) {
		plugin.getConfig().addDefault(path, value);
	}
	
}
