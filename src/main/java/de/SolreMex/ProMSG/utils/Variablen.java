/*
 * Reads one config key through the static plugin instance. translate turns & codes into Minecraft
 * colour codes, so "&2" becomes "§2".
 */
package de.SolreMex.ProMSG.utils;

import de.SolreMex.ProMSG.main.Main;

import org.bukkit.ChatColor;

public class Variablen {

	private String path;
	
	public Variablen(String path) {
		this.path = path;
	}
	
	public String translate() {
		return ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString(path));
	}
	
	public int asInteger() {
		return Main.getPlugin().getConfig().getInt(path);
	}
	
	public boolean asBoolean() {
		return Main.getPlugin().getConfig().getBoolean(path);
	}
	
}
