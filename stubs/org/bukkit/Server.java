// Stand-in for the Bukkit API's Server and for the Minecraft server itself: loads the plug-in
// named in plugin.yml, enables it, then reads typed lines from standard input (see README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final Map<String, Player> players = new HashMap<>();
	final ConsoleCommandSender console = new ConsoleCommandSender(this);
	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;

	/**
	 * A name stored in another letter case gives null here, unlike Bukkit, whose getPlayerExact
	 * ignores case.
	 */
	public Player getPlayerExact(String name) {
		return players.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	private void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = plugin.getCommand(words[0]);
		// An unknown command is dropped without any reply, unlike Bukkit, which tells the sender
		// the command is unknown.
		if(command != null) {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.server = server;
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		server.plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		server.plugin.init(server, yml, new File("plugins/" + yml.get("name"), "config.yml"));
		server.plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] words = line.split(" ");
			if(words[0].equals("join")) {
				server.players.put(words[1], new Player(server, words[1], Arrays.asList(words).subList(2, words.length)));
			}
			else if(words[0].equals("quit")) {
				server.players.remove(words[1]);
			}
			else if(words[0].endsWith(":") && line.contains(": /")) {
				// a player's command line goes to the listeners first, then to the command
				Player player = server.players.get(words[0].substring(0, words[0].length() - 1));
				String command = line.substring(words[0].length() + 1);
				server.pluginManager.callEvent(new PlayerCommandPreprocessEvent(player, command));
				server.dispatch(player, command.substring(1));
			}
			else {
				server.dispatch(server.console, line);
			}
		}
		server.plugin.onDisable();
	}

}
