package com.dorvara.listeners;

import com.dorvara.data.WereldData;
import com.dorvara.utilities.inventoriesUtil;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Right-clicking a gold block (the ATM) opens the bank menu, and right-clicking a dropper opens
 * the trash can. Both only work in registered worlds.
 */
public class playerInteractListener implements Listener {
	private static WereldData wd = WereldData.getInstance();

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (!wd.getWereldData().contains(p.getWorld().getName()))
			return;
		// Only a right click on a block has a clicked block to look at.
		if (e.getAction() != Action.RIGHT_CLICK_BLOCK)
			return;
		if (e.getClickedBlock().getType() == Material.GOLD_BLOCK) {
			// Cancelled so nothing is placed against the ATM. The clicker is viewer and owner.
			e.setCancelled(true);
			p.openInventory(inventoriesUtil.openAccounts(p, p));
		} else if (e.getClickedBlock().getType() == Material.DROPPER) {
			// Cancelled so the dropper's own inventory does not open instead.
			e.setCancelled(true);
			inventoriesUtil.openPrullenbak(p);
		}
	}
}
