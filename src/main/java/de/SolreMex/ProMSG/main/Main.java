/*
 * Acts as the plugin entry point. On enable it stores itself in a static field, writes the default
 * message config, binds the msg and msgspy executors and registers the spy listener.
 */
package de.SolreMex.ProMSG.main;

import de.SolreMex.ProMSG.commands.msgCMD;
import de.SolreMex.ProMSG.commands.msgspyCMD;
import de.SolreMex.ProMSG.listener.ListenerMsgspyCMD;
import de.SolreMex.ProMSG.utils.ConfigManager;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	private static Main plugin;
	/**
	 * Holds the names of players who are spying, kept only in memory and shared by msgspyCMD and
	 * the listener.
	 */
	public static ArrayList<String> spyallowed = new ArrayList<String>();
	private ConfigManager configManager;
	
	public void onEnable() {
		// This assignment must come before any Variablen call, because Variablen reaches the
		// config through getPlugin().
		plugin = this;
		configManager = new ConfigManager(this);
		configManager.createDefaults();
		getCommand("msg").setExecutor(new msgCMD());
		getCommand("msgspy").setExecutor(new msgspyCMD());
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new ListenerMsgspyCMD(), this);
		Bukkit.getConsoleSender().sendMessage("§b[ProMSG] §7Version §e" + getDescription().getVersion() + " §7wurde erfolgreich §aaktiviert§7!");
	}
	
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§b[ProMSG] §7Version §e" + getDescription().getVersion() + " §7wurde erfolgreich §cdeaktiviert§7!");
	}
	
	//Getter:
	//-------
	
	public static Main getPlugin() {
		return plugin;
	}
	public ConfigManager getConfigManager() {
		return configManager;
	}
	
}
