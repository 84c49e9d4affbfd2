/*
 * Sends a private message from the sender to the player named in the first argument, and echoes it
 * back to the sender. Both lines are built from the "NameFarbe" and "Pfeile" config texts. Console
 * senders skip the permission check, while players need "msg.perm". For an offline or unknown
 * name, getPlayerExact returns null, and the NullPointerException thrown at z.sendMessage is
 * caught to report the error.
 */
package de.SolreMex.ProMSG.commands;

import de.SolreMex.ProMSG.utils.Variablen;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class msgCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        String message = "";
        if (!(sender instanceof Player)) {
            // A console sender with fewer than two arguments gets no reply, and the outer return
            // true keeps Bukkit from printing usage text.
            if (args.length >= 2) {
                try {
                    Player z = sender.getServer().getPlayerExact(args[0]);

                    // Each word after the target name is appended with a trailing space, so args
                    // Steve, hi, there give "hi there ".
                    for (int i = 1; i < args.length; i++) {
                        message = message + args[i] + " ";
                    }
                    z.sendMessage(new Variablen("NameFarbe").translate() 
                            + sender.getName()
                            + new Variablen("Pfeile").translate()
                            + message);
                    sender.sendMessage(new Variablen("NameFarbe").translate()  
                            + z.getName()
                            + new Variablen("Pfeile").translate()
                            + message);
                    message = "";
                    return true;
                } catch (NullPointerException npe) {
                    sender.sendMessage(new Variablen("PlayerOffline").translate());
                }
            }
            return true;
        }
        Player p = (Player) sender;
        if (!p.hasPermission("msg.perm")) {
            p.sendMessage(new Variablen("KeineRechte").translate());
            return true;
        }
        // With fewer than two arguments, or after a failed lookup, control reaches return false,
        // which makes Bukkit send the command's usage text.
        if (args.length >= 2) {
            try {
                Player z = p.getServer().getPlayerExact(args[0]);

                for (int i = 1; i < args.length; i++) {
                    message = message + args[i] + " ";
                }
                z.sendMessage(new Variablen("NameFarbe").translate() 
                        + p.getName()
                        + new Variablen("Pfeile").translate()
                        + message);
                p.sendMessage(new Variablen("NameFarbe").translate()  
                        + z.getName()
                        + new Variablen("Pfeile").translate()
                        + message);
                message = "";
                return true;
            } catch (NullPointerException npe) {
                p.sendMessage(new Variablen("NichtOnline").translate());
            }
        }
        return false;
    }

}
