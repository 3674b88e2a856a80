/*
 * Formats chat for players in worlds listed in the world data. The configured "chatformat.speler"
 * template has its placeholders filled from the player's stored data, and the result is put in
 * front of the message. Players in other worlds keep the event's default format.
 */
package com.dorvara.listeners;

import com.dorvara.DorvaRa;
import com.dorvara.data.SpelerData;
import com.dorvara.data.WereldData;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class asyncPlayerChatListener implements Listener {
	private static SpelerData sd = SpelerData.getInstance();

	private static WereldData wd = WereldData.getInstance();

	@EventHandler
	public void chatEvent(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if (wd.getWereldData().contains(p.getWorld().getName())) {
			// The format keeps only the %2$s (message) argument, so the player's name appears only
			// where the template uses %speler%.
			e.setFormat(replaceMessage(p) + "%2$s");
		} else {
			e.getFormat();
		}
	}

	public String replaceMessage(Player p) {
		// Each placeholder is replaced everywhere it occurs. "&" becomes "§" last, so stored
		// colour codes such as "&e" are converted as well. For a template "&7[%rank%] " and rank
		// "Speler" the result is "§7[Speler] ".
		String replace = DorvaRa.plugin.getConfig().getString("chatformat.speler");
		replace = replace.replaceAll("%speler%", p.getName());
		replace = replace.replaceAll("%level%",
				sd.getSpelerData().getString(p.getUniqueId() + ".level"));
		replace = replace.replaceAll("%prefix%",
				sd.getSpelerData().getString(p.getUniqueId() + ".prefix"));
		replace = replace.replaceAll("%stadskleur%",
				sd.getSpelerData().getString(p.getUniqueId() + ".stadskleur"));
		replace = replace.replaceAll("%chatkleur%",
				sd.getSpelerData().getString(p.getUniqueId() + ".chatkleur"));
		replace = replace.replaceAll("%rank%",
				sd.getSpelerData().getString(p.getUniqueId() + ".rank"));
		replace = replace.replaceAll("&", "§");
		return replace;
	}
}
