// Stand-in for the Bukkit API: the plug-in's main class, set up by the stand-in server.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	private Server server;
	private PluginDescriptionFile description;
	private final Map<String, Command> commands = new HashMap<>();
	private File configFile;
	private FileConfiguration config;

	@SuppressWarnings("unchecked")
	public void init(Server server, Map<String, Object> yml, File configFile) {
		this.server = server;
		description = new PluginDescriptionFile(yml);
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, keys) -> commands.put(name, new Command(keys.getOrDefault("usage", "/" + name))));
		this.configFile = configFile;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public FileConfiguration getConfig() {
		if(config == null) {
			// Unlike Bukkit, no bundled config.yml is read as defaults.
			config = new FileConfiguration(configFile);
		}
		return config;
	}

	public void saveConfig() {
		// A write failure throws UncheckedIOException here, while Bukkit's saveConfig logs it.
		getConfig().save(configFile);
	}

}
