/*
 * Raises a player's stored level by one once their economy balance reaches the threshold that
 * economyUtil.checkMoneyToLevelUp reads for their current level. Each branch tests the balance
 * against that threshold and matches one stored level from 1 to 11. A matching branch writes the
 * next level, tells the player and saves player data. At most one branch runs per call, so a
 * balance that would cover several thresholds still gives only one step. The balance itself is
 * left untouched.
 */
package com.dorvara.utilities;

import com.dorvara.DorvaRa;
import com.dorvara.data.SpelerData;

import org.bukkit.entity.Player;

public class checkMoneyUtil {
    /**
     * Singleton handle shared with the other utilities, so the level written here is the one
     * economyUtil reads back.
     */
    private static SpelerData sd = SpelerData.getInstance();

    /**
     * Does nothing when the stored level is 0 (the default for a missing key) or 12 and higher, or
     * when the balance is below the threshold.
     */
    public static void checkMoney(Player p) {
        // Example: a player at stored level 3, with levels.3.levelup set to 1000 and a balance of
        // 1200, fails the first two level tests and takes the third branch, which writes level 4.
        // The threshold is looked up again in each branch, but always for the still-unchanged
        // level.
        if(DorvaRa.econ.getBalance(p.getName()) >= economyUtil.checkMoneyToLevelUp(p) && sd.getSpelerData().getInt(p.getUniqueId() + ".level") == 1) {
            sd.getSpelerData().set(p.getUniqueId() + ".level", 2);
            p.sendMessage("§3§lJe bent levelup gegaan naar level §b§l2§3§l!");
            sd.saveSpelerData();
        } else if(DorvaRa.econ.getBalance(p.getName()) >= economyUtil.checkMoneyToLevelUp(p) && sd.getSpelerData().getInt(p.getUniqueId() + ".level") == 2) {
            sd.getSpelerData().set(p.getUniqueId() + ".level", 3);
            p.sendMessage("§3§lJe bent levelup gegaan naar level §b§l3§3§l!");
            sd.saveSpelerData();
        } else if(DorvaRa.econ.getBalance(p.getName()) >= economyUtil.checkMoneyToLevelUp(p) && sd.getSpelerData().getInt(p.getUniqueId() + ".level") == 3) {
            sd.getSpelerData().set(p.getUniqueId() + ".level", 4);
            p.sendMessage("§3§lJe bent levelup gegaan naar level §b§l4§3§l!");
            sd.saveSpelerData();
        } else if(DorvaRa.econ.getBalance(p.getName()) >= economyUtil.checkMoneyToLevelUp(p) && sd.getSpelerData().getInt(p.getUniqueId() + ".level") == 4) {
            sd.getSpelerData().set(p.getUniqueId() + ".level", 5);
            p.sendMessage("§3§lJe bent levelup gegaan naar level §b§l5§3§l!");
            sd.saveSpelerData();
        } else if(DorvaRa.econ.getBalance(p.getName()) >= economyUtil.checkMoneyToLevelUp(p) && sd.getSpelerData().getInt(p.getUniqueId() + ".level") == 5) {
            sd.getSpelerData().set(p.getUniqueId() + ".level", 6);
            p.sendMessage("§3§lJe bent levelup gegaan naar level §b§l6§3§l!");
            sd.saveSpelerData();
        } else if(DorvaRa.econ.getBalance(p.getName()) >= economyUtil.checkMoneyToLevelUp(p) && sd.getSpelerData().getInt(p.getUniqueId() + ".level") == 6) {
            sd.getSpelerData().set(p.getUniqueId() + ".level", 7);
            p.sendMessage("§3§lJe bent levelup gegaan naar level §b§l7§3§l!");
            sd.saveSpelerData();
        } else if(DorvaRa.econ.getBalance(p.getName()) >= economyUtil.checkMoneyToLevelUp(p) && sd.getSpelerData().getInt(p.getUniqueId() + ".level") == 7) {
             sd.getSpelerData().set(p.getUniqueId() + ".level", 8);
             p.sendMessage("§3§lJe bent levelup gegaan naar level §b§l8§3§l!");
             sd.saveSpelerData();
        } else if(DorvaRa.econ.getBalance(p.getName()) >= economyUtil.checkMoneyToLevelUp(p) && sd.getSpelerData().getInt(p.getUniqueId() + ".level") == 8) {
            sd.getSpelerData().set(p.getUniqueId() + ".level", 9);
            p.sendMessage("§3§lJe bent levelup gegaan naar level §b§l9§3§l!");
            sd.saveSpelerData();
        } else if(DorvaRa.econ.getBalance(p.getName()) >= economyUtil.checkMoneyToLevelUp(p) && sd.getSpelerData().getInt(p.getUniqueId() + ".level") == 9) {
            sd.getSpelerData().set(p.getUniqueId() + ".level", 10);
            p.sendMessage("§3§lJe bent levelup gegaan naar level §b§l10§3§l!");
            sd.saveSpelerData();
        } else if(DorvaRa.econ.getBalance(p.getName()) >= economyUtil.checkMoneyToLevelUp(p) && sd.getSpelerData().getInt(p.getUniqueId() + ".level") == 10) {
            sd.getSpelerData().set(p.getUniqueId() + ".level", 11);
            p.sendMessage("§3§lJe bent levelup gegaan naar level §b§l11§3§l!");
            sd.saveSpelerData();
        } else if(DorvaRa.econ.getBalance(p.getName()) >= economyUtil.checkMoneyToLevelUp(p) && sd.getSpelerData().getInt(p.getUniqueId() + ".level") == 11) {
            // Last step. A player moved to 12 matches no branch on later calls, so 12 is the
            // highest level this method gives.
            sd.getSpelerData().set(p.getUniqueId() + ".level", 12);
            p.sendMessage("§3§lJe bent levelup gegaan naar level §b§l12§3§l!");
            sd.saveSpelerData();
        }
    }
}
