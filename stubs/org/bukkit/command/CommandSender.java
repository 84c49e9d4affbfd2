// Stand-in for the Bukkit API: who types a command; what it is sent is printed.
package org.bukkit.command;

import org.bukkit.Server;

public class CommandSender {

	private final Server server;
	private final String name;

	public CommandSender(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return server;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

}
