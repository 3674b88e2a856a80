/*
 * On every world change, resets the player's walk speed, jump effect, scoreboard and tab-list
 * name. Only if the new world is listed in the world data does it then apply the plugin
 * scoreboard, a city-coloured tab name and the world's title. Because the reset comes first, a
 * player leaving a listed world ends up with these plain settings.
 */
package com.dorvara.listeners;

import com.dorvara.data.SpelerData;
import com.dorvara.data.WereldData;
import com.dorvara.utilities.scoreboardUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.potion.PotionEffectType;

public class changeWorldListener implements Listener {
	private static SpelerData sd = SpelerData.getInstance();

	private static WereldData wd = WereldData.getInstance();

	@EventHandler
	public void onWorldChange(PlayerChangedWorldEvent e) {
		Player p = e.getPlayer();
		// 0.2 is Bukkit's default walk speed.
		p.setWalkSpeed(0.2F);
		p.removePotionEffect(PotionEffectType.JUMP);
		p.setScoreboard(Bukkit.getServer().getScoreboardManager().getNewScoreboard());
		p.setPlayerListName(p.getName());
		if (wd.getWereldData().contains(e.getPlayer().getWorld().getName())) {
			scoreboardUtil.createScoreboard(p);
			// The city colour is stored with "&" codes, so it is converted to "§" before use.
			String kleur = sd.getSpelerData().getString(p.getUniqueId() + ".stadskleur");
			e.getPlayer().setPlayerListName(kleur.replace("&", "§") + e.getPlayer().getName());
			e.getPlayer().sendTitle(
					"§3§l" + wd.getWereldData().getString(e.getPlayer().getWorld().getName() + ".titel")
							.replaceAll("&", "§"),
					"§3" + "Je gegevens worden ingeladen...");
		}
	}
}
