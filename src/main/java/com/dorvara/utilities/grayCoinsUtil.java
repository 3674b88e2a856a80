/*
 * Reads and changes a per-player graycoins count in SpelerData, saving after each change. Changes
 * read the old value, add or subtract, and write it back with no bounds, so removing more than a
 * player holds leaves a negative count.
 */
package com.dorvara.utilities;

import com.dorvara.data.SpelerData;

import org.bukkit.entity.Player;

public class grayCoinsUtil {
	private static SpelerData sd = SpelerData.getInstance();
	
	/**
	 * Returns 0 for a player with no stored value.
	 */
	public static int getGrayCoins(Player p) {
		return sd.getSpelerData().getInt(p.getUniqueId() + ".graycoins");
	}
	
	public static void addGrayCoins(Player target, int coins) {
		int graycoins = sd.getSpelerData().getInt(target.getUniqueId() + ".graycoins");
		sd.getSpelerData().set(target.getUniqueId() + ".graycoins", graycoins + coins);
		sd.saveSpelerData();
	}
	
	public static void removeGrayCoins(Player target, int coins) {
		int graycoins = sd.getSpelerData().getInt(target.getUniqueId() + ".graycoins");
		sd.getSpelerData().set(target.getUniqueId() + ".graycoins", graycoins - coins);
		sd.saveSpelerData();
	}
}
