/*
 * Thin helpers over the economy held in DorvaRa.econ and over level settings in LevelData, keyed
 * by the level stored for each player in SpelerData. giveMoney and removeMoney return the name
 * they were given, not any result of the transaction.
 */
package com.dorvara.utilities;

import com.dorvara.DorvaRa;
import com.dorvara.data.LevelData;
import com.dorvara.data.SpelerData;

import org.bukkit.entity.Player;

public class economyUtil {
	private static SpelerData sd = SpelerData.getInstance();
	private static LevelData ld = LevelData.getInstance();
	
    public static String giveMoney(String p, int amount) {
    	DorvaRa.econ.depositPlayer(p, amount);
    	return p;
    }
    
    public static String removeMoney(String p, int amount) {
    	DorvaRa.econ.withdrawPlayer(p, amount);
    	return p;
    }
    
    /**
     * Only looks up levels.<level>.salaris and pays nothing; a missing key yields 0.
     */
    public static int giveSalaris(Player p) {
    	int plevel = sd.getSpelerData().getInt(p.getUniqueId() + ".level");
    	return ld.getLeveldata().getInt("levels." + plevel + ".salaris");
    }
    
    public static int checkMoneyToLevelUp(Player p) {
		int plevel = sd.getSpelerData().getInt(p.getUniqueId() + ".level");
		return ld.getLeveldata().getInt("levels." + plevel + ".levelup");
    }
}
