package de.SolreMex.ProMSG.listener;

import de.SolreMex.ProMSG.main.Main;
import de.SolreMex.ProMSG.utils.Variablen;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class ListenerMsgspyCMD implements Listener {

	@EventHandler
	public void onPrivateChat(PlayerCommandPreprocessEvent e) {
		String cmd = e.getMessage();
		String sender = e.getPlayer().getName();
		// The length check keeps substring(1, 5) in range; the four characters after the slash must be
		// "msg ". substring(4) keeps both target and text: "/msg Steve hi" relays " Steve hi".
		if(cmd.length() >= 5 && cmd.substring(1, 5).equals("msg ")) {
			for(int i = 0; i < Main.spyallowed.size(); i++) {
				Player p = e.getPlayer().getServer().getPlayerExact(Main.spyallowed.get(i));
				// spies that went offline stay in the list
				if(p == null) {
					continue;
				}
				p.sendMessage(new Variablen("MSGspy").translate() + sender + new Variablen("Pfeile").translate() +  cmd.substring(4));
			}
		}
		else {
			return;
		}

	}

}
