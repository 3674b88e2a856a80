// Stand-in (stubs/) for Bukkit's AnvilInventory: the three slots of an anvil.
package org.bukkit.inventory;

public class AnvilInventory extends Inventory {

	public AnvilInventory(InventoryHolder holder, String title) {
		super(holder, 3, title);
	}
}
