package com.dorvara.listeners;

import com.dorvara.admintool.adminToolUtil;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Right-clicking a player with the admin tool from /admintool opens the admin menu for that
 * player.
 */
public class playerInteractEntityListener implements Listener {

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onInteractEntity(PlayerInteractEntityEvent e) {
		if (!(e.getRightClicked() instanceof Player))
			return;
		Player p = e.getPlayer();
		if (!p.hasPermission("dorvara.admintool"))
			return;
		// The tool is recognised by material plus its exact display name, so a nether star
		// without that name does nothing.
		ItemStack item = p.getItemInHand();
		if (item.getType() != Material.NETHER_STAR)
			return;
		if (!item.hasItemMeta() || !"§bAdminTool".equals(item.getItemMeta().getDisplayName()))
			return;
		Player target = (Player) e.getRightClicked();
		adminToolUtil.openAdminTool(p, target);
	}
}
