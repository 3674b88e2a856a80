/*
 * Handles clicks in three plugin menus, each recognised by its title: the money-box screen, the
 * bank-choice screen and the admin screen. Every handler receives every click, cancels it inside
 * its own menu so items cannot be taken, and then acts on item type and display name. In the money
 * box, coin items with their price name withdraw money and unnamed ones deposit it through
 * inventoryHandler, with the open inventory's holder as the account owner. Bank choice leads into
 * the money box through inventoriesUtil, and the admin screen opens the target's details or
 * inventories.
 */
package com.dorvara.listeners;

import com.dorvara.admintool.adminToolUtil;
import com.dorvara.utilities.inventoriesUtil;
import com.dorvara.utilities.inventoryHandler;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class inventoryClickListener implements Listener {
	@EventHandler
	public void onClickInSDBInventory(InventoryClickEvent e) {
		// The title prefix is built with "&" turned into "§" so it matches the coloured title. The
		// rest of the title (the shown total) varies and is not compared.
		if (e.getInventory().getTitle().startsWith("&3Totale waarde: &b".replace("&", "§"))) {
			// Cancelled before any check, so even clicks on empty slots move nothing.
			e.setCancelled(true);
			if (e.getCurrentItem() == null)
				return;
			if (e.getCurrentItem().getType() == Material.AIR)
				return;
			// Withdraw branches each match one material together with its exact coloured price
			// name. They pass the stack size, the unit value and whether it was a left click. For
			// example, a stack of 3 ghast tears named "§f$5000§0" calls withDrawMoney with amount
			// 3 and value 5000. The inventory holder is cast to Player, so this screen must be
			// opened with a player as its holder.
			if (e.getCurrentItem().getType() != null && e.getCurrentItem().getType() == Material.GHAST_TEAR
					&& e.getCurrentItem().getItemMeta().getDisplayName() != null
					&& e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§f$5000§0")) {
				inventoryHandler.withDrawMoney((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(),
						Material.GHAST_TEAR, e.getCurrentItem().getAmount(), 5000, e.isLeftClick());
			} else if (e.getCurrentItem().getType() != null && e.getCurrentItem().getType() == Material.DIAMOND
					&& e.getCurrentItem().getItemMeta().getDisplayName() != null
					&& e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§f$2500§4")) {
				inventoryHandler.withDrawMoney((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(),
						Material.DIAMOND, e.getCurrentItem().getAmount(), 2500, e.isLeftClick());
			} else if (e.getCurrentItem().getType() != null && e.getCurrentItem().getType() == Material.REDSTONE
					&& e.getCurrentItem().getItemMeta().getDisplayName() != null
					&& e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§f$1000§c")) {
				inventoryHandler.withDrawMoney((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(),
						Material.REDSTONE, e.getCurrentItem().getAmount(), 1000, e.isLeftClick());
			} else if (e.getCurrentItem().getType() != null && e.getCurrentItem().getType() == Material.EMERALD
					&& e.getCurrentItem().getItemMeta().getDisplayName() != null
					&& e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§f$500§6")) {
				inventoryHandler.withDrawMoney((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(),
						Material.EMERALD, e.getCurrentItem().getAmount(), 500, e.isLeftClick());
			} else if (e.getCurrentItem().getType() != null && e.getCurrentItem().getType() == Material.IRON_INGOT
					&& e.getCurrentItem().getItemMeta().getDisplayName() != null
					&& e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§f$100§e")) {
				inventoryHandler.withDrawMoney((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(),
						Material.IRON_INGOT, e.getCurrentItem().getAmount(), 100, e.isLeftClick());
			} else if (e.getCurrentItem().getType() != null && e.getCurrentItem().getType() == Material.QUARTZ
					&& e.getCurrentItem().getItemMeta().getDisplayName() != null
					&& e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§f$50§2")) {
				inventoryHandler.withDrawMoney((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(),
						Material.QUARTZ, e.getCurrentItem().getAmount(), 50, e.isLeftClick());
			} else if (e.getCurrentItem().getType() != null && e.getCurrentItem().getType() == Material.GOLD_INGOT
					&& e.getCurrentItem().getItemMeta().getDisplayName() != null
					&& e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§f$10§a")) {
				inventoryHandler.withDrawMoney((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(),
						Material.GOLD_INGOT, e.getCurrentItem().getAmount(), 10, e.isLeftClick());
			} else if (e.getCurrentItem().getType() != null && e.getCurrentItem().getType() == Material.GOLD_NUGGET
					&& e.getCurrentItem().getItemMeta().getDisplayName() != null
					&& e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§f$1§b")) {
				inventoryHandler.withDrawMoney((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(),
						Material.GOLD_NUGGET, e.getCurrentItem().getAmount(), 1, e.isLeftClick());
			} else if (e.getCurrentItem().getType() != null && e.getCurrentItem().getType() == Material.GHAST_TEAR
					&& (!e.getCurrentItem().hasItemMeta()
							|| "§f$5000§0".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName()))) {
				// Deposit branches are reached only after the withdraw branch for the same
				// material failed. An item with the matching price name was already handled above,
				// so an item lands here when it has no item meta. The item's display name is
				// passed on to depositMoney too.
				inventoryHandler.depositMoney((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(),
						Material.GHAST_TEAR, e.getCurrentItem().getAmount(), 5000,
						e.getCurrentItem().getItemMeta().getDisplayName(), e.isLeftClick());
			} else if (e.getCurrentItem().getType() != null && e.getCurrentItem().getType() == Material.DIAMOND
					&& (!e.getCurrentItem().hasItemMeta()
							|| "§f$2500§4".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName()))) {
				inventoryHandler.depositMoney((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(),
						Material.DIAMOND, e.getCurrentItem().getAmount(), 2500,
						e.getCurrentItem().getItemMeta().getDisplayName(), e.isLeftClick());
			} else if (e.getCurrentItem().getType() != null && e.getCurrentItem().getType() == Material.REDSTONE
					&& (!e.getCurrentItem().hasItemMeta()
							|| "§f$1000§c".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName()))) {
				inventoryHandler.depositMoney((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(),
						Material.REDSTONE, e.getCurrentItem().getAmount(), 1000,
						e.getCurrentItem().getItemMeta().getDisplayName(), e.isLeftClick());
			} else if (e.getCurrentItem().getType() != null && e.getCurrentItem().getType() == Material.EMERALD
					&& (!e.getCurrentItem().hasItemMeta()
							|| "§f$500§6".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName()))) {
				inventoryHandler.depositMoney((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(),
						Material.EMERALD, e.getCurrentItem().getAmount(), 500,
						e.getCurrentItem().getItemMeta().getDisplayName(), e.isLeftClick());
			} else if (e.getCurrentItem().getType() != null && e.getCurrentItem().getType() == Material.IRON_INGOT
					&& (!e.getCurrentItem().hasItemMeta()
							|| "§f$100§e".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName()))) {
				inventoryHandler.depositMoney((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(),
						Material.IRON_INGOT, e.getCurrentItem().getAmount(), 100,
						e.getCurrentItem().getItemMeta().getDisplayName(), e.isLeftClick());
			} else if (e.getCurrentItem().getType() != null && e.getCurrentItem().getType() == Material.QUARTZ
					&& (!e.getCurrentItem().hasItemMeta()
							|| "§f$50§2".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName()))) {
				inventoryHandler.depositMoney((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(),
						Material.QUARTZ, e.getCurrentItem().getAmount(), 50,
						e.getCurrentItem().getItemMeta().getDisplayName(), e.isLeftClick());
			} else if (e.getCurrentItem().getType() != null && e.getCurrentItem().getType() == Material.GOLD_INGOT
					&& (!e.getCurrentItem().hasItemMeta()
							|| "§f$10§a".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName()))) {
				inventoryHandler.depositMoney((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(),
						Material.GOLD_INGOT, e.getCurrentItem().getAmount(), 10,
						e.getCurrentItem().getItemMeta().getDisplayName(), e.isLeftClick());
			} else if (e.getCurrentItem().getType() != null && e.getCurrentItem().getType() == Material.GOLD_NUGGET
					&& (!e.getCurrentItem().hasItemMeta()
							|| "§f$1§b".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName()))) {
				inventoryHandler.depositMoney((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(),
						Material.GOLD_NUGGET, e.getCurrentItem().getAmount(), 1,
						e.getCurrentItem().getItemMeta().getDisplayName(), e.isLeftClick());
			} else if (e.getCurrentItem().getType() != null && e.getCurrentItem().getType() == Material.STICK
					&& (!e.getCurrentItem().hasItemMeta()
							|| "§3§lDorvaRa §b§lv3.0.1".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName()))) {
				// A stick, unnamed or bearing the menu name, reopens the accounts overview with
				// the clicker as both viewer and owner.
				Player p = (Player) e.getWhoClicked();
				e.getWhoClicked().openInventory(inventoriesUtil.openAccounts(p, p));
			} else {
				// Any other item stays cancelled. Null and air return early with the cancel from
				// above already in place.
				if (e.getCurrentItem().getType() == null)
					return;
				if (e.getCurrentItem().getType() == Material.AIR)
					return;
				e.setCancelled(true);
			}
		}
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {

		// Bank-choice menu, matched on its full name ignoring case.
		if (e.getInventory().getName().equalsIgnoreCase("§3Kies bank:")) {
			e.setCancelled(true);
			// The click may be on an empty slot; null and air return with the click already
			// cancelled.
			if (e.getCurrentItem() == null)
				return;
			if (e.getCurrentItem().getType() == Material.AIR)
				return;
			e.setCancelled(true);
			Player p = (Player) e.getWhoClicked();
			// The gold block named "§rPrivé" opens the clicker's own money box, because both
			// arguments are the clicker.
			if (e.getCurrentItem().getType() == Material.GOLD_BLOCK
					&& e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§rPrivé")) {
				inventoriesUtil.openSDB(p, p);
			} else {
				if (e.getCurrentItem() == null)
					return;
				if (e.getCurrentItem().getType() == Material.AIR)
					return;
				e.setCancelled(true);
			}
			// A barrier reaches this check through the else branch above; when it is named
			// "§cUitloggen!" it closes the menu.
			if (e.getCurrentItem().getType() == Material.BARRIER
					&& e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cUitloggen!")) {
				p.closeInventory();
			}
		}
	}

	@EventHandler
	public void onClickInAdminToolInventory(InventoryClickEvent e) {
		// Admin screen, matched on its name prefix. The inventory holder is the player being
		// inspected.
		if (e.getInventory().getName().startsWith("§bBeheerscherm")) {
			e.setCancelled(true);
			if (e.getCurrentItem() == null)
				return;
			if (e.getCurrentItem().getType() == Material.AIR)
				return;
			e.setCancelled(true);
			Player p = (Player) e.getWhoClicked();
			// Each option needs a display name on the clicked item. The skull shows the target's
			// details through adminToolUtil; the chest and ender chest open the target's own
			// inventory and ender chest for the clicker.
			if (e.getCurrentItem().getType() == Material.SKULL_ITEM
					&& e.getCurrentItem().getItemMeta().hasDisplayName()) {
				Player target = (Player) e.getInventory().getHolder();
				adminToolUtil.openSpelerInformatie(p, target);
			} else if (e.getCurrentItem().getType() == Material.CHEST
					&& e.getCurrentItem().getItemMeta().hasDisplayName()) {
				Player target = (Player) e.getInventory().getHolder();
				p.openInventory(target.getInventory());
			} else if (e.getCurrentItem().getType() == Material.ENDER_CHEST
					&& e.getCurrentItem().getItemMeta().hasDisplayName()) {
				Player target = (Player) e.getInventory().getHolder();
				p.openInventory(target.getEnderChest());
			}
		}
	}
}
