// Stand-in (stubs/) for Bukkit's InventoryClickEvent: a click on a raw slot of an open view.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.CancellableEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends CancellableEvent {

	private final InventoryView view;
	private final int rawSlot;
	private final boolean rightClick;

	public InventoryClickEvent(InventoryView view, int rawSlot, boolean rightClick) {
		this.view = view;
		this.rawSlot = rawSlot;
		this.rightClick = rightClick;
	}

	/** The top inventory of the view, as in Bukkit. */
	public Inventory getInventory() {
		return view.getTopInventory();
	}

	public HumanEntity getWhoClicked() {
		return view.getPlayer();
	}

	public ItemStack getCurrentItem() {
		return view.getItem(rawSlot);
	}

	public boolean isLeftClick() {
		return !rightClick;
	}
}
