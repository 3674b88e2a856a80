// Stand-in (stubs/) for a Bukkit human entity: one with an inventory that can open others.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity extends Entity, InventoryHolder {

	InventoryView openInventory(Inventory inventory);
}
