/*
 * Keeps a per-player food value in SpelerData.
 */
package com.dorvara.utilities;

import com.dorvara.data.SpelerData;

import org.bukkit.entity.Player;

public class foodUtil {
	private static SpelerData sd = SpelerData.getInstance();
	
	/**
	 * Adds 25 whenever food is at most 100, so 90 becomes 115 and 100 becomes 125. setFood clamps
	 * it back to 0–100.
	 */
	public static void checkFood(Player p) {
		int food = sd.getSpelerData().getInt(p.getUniqueId() + ".food");
		if(food <= 100) {
			sd.getSpelerData().set(p.getUniqueId() + ".food", food + 25);
			sd.saveSpelerData();
		} else {
			p.sendMessage("§3Je mag niet meer eten, §b" + food + "/ 100!");
		}
	}
	
	/**
	 * Only writes when the value is outside 0–100; values in that range are left as they are and
	 * not saved.
	 */
	public static void setFood(Player p) {
		int food = sd.getSpelerData().getInt(p.getUniqueId() + ".food");
		if(food >= 100) {
			sd.getSpelerData().set(p.getUniqueId() + ".food", 100);
			sd.saveSpelerData();
		} else if (food < 0) {
			sd.getSpelerData().set(p.getUniqueId() + ".food", 0);
			sd.saveSpelerData();
		}
	}

}
