// Stand-in (stubs/) for Bukkit's CraftItemEvent: a click on the result slot of a crafting view.
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;

public class CraftItemEvent extends InventoryClickEvent {

	public CraftItemEvent(InventoryView view) {
		super(view, 0, false);
	}
}
