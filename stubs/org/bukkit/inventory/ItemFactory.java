// Stand-in (stubs/) for Bukkit's ItemFactory: the right kind of empty meta for a material.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemFactory {

	public ItemMeta getItemMeta(Material material) {
		if (material == Material.AIR) {
			return null;
		}
		return material == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}
}
