/*
 * Toggles whether a player gets copies of other players' /msg commands by adding or removing their
 * name in the shared Main.spyallowed list, which the command listener reads.
 */
package de.SolreMex.ProMSG.commands;

import de.SolreMex.ProMSG.main.Main;
import de.SolreMex.ProMSG.utils.Variablen;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class msgspyCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			System.out.println("Du kannst diese Nachrichten bereits lesen");
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("msgspy.perm")) {
			// Names are stored instead of Player objects, so the listener resolves each one by
			// exact name.
			if(Main.spyallowed.contains(p.getName())) {
				Main.spyallowed.remove(p.getName());
				p.sendMessage(new Variablen("MGSNichtLesen").translate());
			}
			else {
				Main.spyallowed.add(p.getName());
				p.sendMessage(new Variablen("MGSLesen").translate());
			}
		}
		else {
			p.sendMessage(new Variablen("KeineRechte").translate());
		}
		return true;
	}

}
