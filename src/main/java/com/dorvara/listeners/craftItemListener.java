/*
 * Un-cancels crafting in worlds not listed in the world data, and un-cancels inventory clicks
 * except non-anvil clicks in listed worlds.
 */
package com.dorvara.listeners;

import com.dorvara.data.WereldData;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.AnvilInventory;

public class craftItemListener implements Listener {
	private static WereldData wd = WereldData.getInstance();

	@EventHandler
	public void ItemCraft(CraftItemEvent e) {
		if (wd.getWereldData().contains(e.getWhoClicked().getWorld().getName()))
			return;
		e.setCancelled(false);
	}

	@EventHandler
	public void ItemRename(InventoryClickEvent e) {
		// Returns early only for a non-anvil click in a listed world. Anvil clicks anywhere, and
		// all clicks in other worlds, are un-cancelled.
		if (!(e.getInventory() instanceof AnvilInventory)
				&& wd.getWereldData().contains(e.getWhoClicked().getWorld().getName()))
			return;
		e.setCancelled(false);
	}
}
