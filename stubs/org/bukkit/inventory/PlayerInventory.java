// Stand-in (stubs/) for Bukkit's PlayerInventory: 36 slots (0 is the held one) and a helmet.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {

	private ItemStack helmet;

	public PlayerInventory(InventoryHolder holder) {
		super(holder, 36, "Inventory");
	}

	public ItemStack getItemInHand() {
		ItemStack held = getItem(0);
		return held != null ? held : new ItemStack(Material.AIR);
	}

	public void setItemInHand(ItemStack item) {
		setItem(0, item);
	}

	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet == null ? null : helmet.clone();
	}
}
