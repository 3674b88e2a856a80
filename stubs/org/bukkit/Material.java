// Stand-in (stubs/) for Bukkit's Material: the item and block types that the plug-in and the console use.
package org.bukkit;

public enum Material {
	AIR, STONE, DIRT, GOLD_BLOCK, DROPPER, CHEST, ENDER_CHEST, WORKBENCH, ANVIL, TRIPWIRE_HOOK,
	STAINED_GLASS_PANE, BARRIER, GHAST_TEAR, DIAMOND, REDSTONE, EMERALD, IRON_INGOT, QUARTZ, GOLD_INGOT,
	GOLD_NUGGET, STICK, SKULL_ITEM, NETHER_STAR, DIAMOND_HELMET, MUSHROOM_SOUP, GOLDEN_APPLE, APPLE, BREAD,
	COOKED_BEEF;

	/** The numeric type id; air is 0. */
	public int getId() {
		return ordinal();
	}
}
