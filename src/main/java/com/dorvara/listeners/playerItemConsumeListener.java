/*
 * When a player in a listed world eats, the stored food value decides whether eating is allowed.
 * If it is, food is updated through foodUtil and fitness rises, with a larger boost for a golden
 * apple.
 */
package com.dorvara.listeners;

import com.dorvara.data.SpelerData;
import com.dorvara.data.WereldData;
import com.dorvara.utilities.fitheidUtil;
import com.dorvara.utilities.foodUtil;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;

public class playerItemConsumeListener implements Listener {
	private static SpelerData sd = SpelerData.getInstance();

	private static WereldData wd = WereldData.getInstance();

	@EventHandler
	public void onEat(PlayerItemConsumeEvent e) {
		Player p = e.getPlayer();
		int fitheid;
		if (!wd.getWereldData().contains(e.getPlayer().getWorld().getName()))
			return;
		fitheid = sd.getSpelerData().getInt(p.getUniqueId() + ".fitheid");
		// Eating is cancelled once the stored food value is above 100.
		if (sd.getSpelerData().getInt(p.getUniqueId() + ".food") <= 100) {
			foodUtil.checkFood(p);
			sd.getSpelerData().set(p.getUniqueId() + ".fitheid", fitheid + 2);
			fitheidUtil.setFitheid(p);
		} else {
			e.setCancelled(true);
			return;
		}
		if (e.getItem().getType() == Material.GOLDEN_APPLE
				&& wd.getWereldData().contains(e.getPlayer().getWorld().getName())) {
			// This write starts from the fitness read at the start, so it replaces the +2 rather
			// than adding to it. With fitness 35, the first write gives 37 and this one gives 60.
			int goldenapple = 25;
			sd.getSpelerData().set(p.getUniqueId() + ".fitheid", fitheid + goldenapple);
			fitheidUtil.setFitheid(p);
		}
	}
}
