/*
 * Builds chest menus: a 54-slot view that shows a target's economy balance as stacks of
 * denomination items, an empty 54-slot bin, and an 18-slot account chooser. The first two are kept
 * in public static fields that each call replaces. Those fields therefore only point at the menu
 * built most recently, whichever player it was for. openSDB and openPrullenbak open their menu
 * themselves, while openAccounts only returns it for the caller to open.
 */
package com.dorvara.utilities;

import com.dorvara.DorvaRa;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class inventoriesUtil {
	
	public static Inventory sdb;
	public static Inventory prullenbak;
    /**
     * p is the viewer and target is the player whose balance is shown; the two may differ.
     */
    public static void openSDB(Player p, Player target) {
    	// The title shows the target's balance as a raw double after the euro sign.
    	sdb = Bukkit.createInventory(target, 54, "§3Totale waarde: §b" + "€ " + DorvaRa.econ.getBalance(target));
		ItemStack ghasttear = new ItemStack(Material.GHAST_TEAR);
		ItemMeta ghasttearm = ghasttear.getItemMeta();
		ghasttearm.setDisplayName("§f$5000§0");
		ghasttearm.setLore(Arrays.asList(new String[] {"§3Dit briefje heeft een", "§3waarde van §b§ 5000§3."}));
		ghasttear.setItemMeta(ghasttearm);
		
		ItemStack diamond = new ItemStack(Material.DIAMOND);
		ItemMeta diamondm = diamond.getItemMeta();
		diamondm.setDisplayName("§f$2500§4");
		diamondm.setLore(Arrays.asList(new String[] {"§3Dit briefje heeft een", "§3waarde van §b§ 2500§3."}));
		diamond.setItemMeta(diamondm);
		
		
		ItemStack redstone = new ItemStack(Material.REDSTONE);
		ItemMeta redstonem = redstone.getItemMeta();
		redstonem.setDisplayName("§f$1000§c");
	    redstonem.setLore(Arrays.asList(new String[] {"§3Dit briefje heeft een", "§3waarde van §b§ 1000§3."}));
		redstone.setItemMeta(redstonem);
		
		ItemStack emerald = new ItemStack(Material.EMERALD);
		ItemMeta emeraldm = emerald.getItemMeta();
		emeraldm.setDisplayName("§f$500§6");
		emeraldm.setLore(Arrays.asList(new String[] {"§3Dit briefje heeft een", "§3waarde van §b§ 500§3."}));
		emerald.setItemMeta(emeraldm);
		
		ItemStack ironingot = new ItemStack(Material.IRON_INGOT);
		ItemMeta ironingotm = ironingot.getItemMeta();
		ironingotm.setDisplayName("§f$100§e");
		ironingotm.setLore(Arrays.asList(new String[] {"§3Dit briefje heeft een", "§3waarde van §b§ 100§3."}));
		ironingot.setItemMeta(ironingotm);
		
		ItemStack quartz = new ItemStack(Material.QUARTZ);
		ItemMeta quartzmeta = quartz.getItemMeta();
		quartzmeta.setDisplayName("§f$50§2");
		quartzmeta.setLore(Arrays.asList(new String[] {"§3Dit briefje heeft een", "§3waarde van §b§ 50§3."}));
		quartz.setItemMeta(quartzmeta);
		
		ItemStack goldingot = new ItemStack(Material.GOLD_INGOT);
		ItemMeta goldingotm = goldingot.getItemMeta();
		goldingotm.setDisplayName("§f$10§a");
		goldingotm.setLore(Arrays.asList(new String[] {"§3Dit briefje heeft een", "§3waarde van §b§ 10§3."}));
		goldingot.setItemMeta(goldingotm);
		
		ItemStack goldnugget = new ItemStack(Material.GOLD_NUGGET);
		ItemMeta goldnuggetm = goldnugget.getItemMeta();
		goldnuggetm.setDisplayName("§f$1§b");
		goldnuggetm.setLore(Arrays.asList(new String[] {"§3Dit briefje heeft een", "§3waarde van §b§ 1§3."}));
		goldnugget.setItemMeta(goldnuggetm);
		
		ItemStack stick = new ItemStack(Material.STICK);
		ItemMeta stickm = stick.getItemMeta();
		stickm.setDisplayName("§3§lDorvaRa §b§lv3.0.1");
		stick.setItemMeta(stickm);
		
		ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 3);
		
		
		// Greedy split from the largest denomination down. A balance of 7861.5 gives one 5000, one
		// 2500, three 100, one 50, one 10 and one 1, and the remaining 0.5 is not shown.
		double pmoney = DorvaRa.econ.getBalance(target);
		
		// addItem fills from slot 0 and merges equal items into stacks of up to 64, so each
		// denomination usually takes one slot.
		while(pmoney >= 5000) {
			sdb.addItem(ghasttear);
			pmoney = pmoney - 5000;
		}
		while (pmoney >= 2500) {
			sdb.addItem(diamond);
			pmoney = pmoney - 2500;
		}
		while (pmoney >= 1000) {
			sdb.addItem(redstone);
			pmoney = pmoney - 1000;
		}
		while (pmoney >= 500) {
			sdb.addItem(emerald);
			pmoney = pmoney - 500;
		}
		while (pmoney >= 100) {
			sdb.addItem(ironingot);
			pmoney = pmoney - 100;
		}
		while (pmoney >= 50) {
			sdb.addItem(quartz);
			pmoney = pmoney - 50;
		}
		while (pmoney >= 10) {
			sdb.addItem(goldingot);
			pmoney = pmoney - 10;
		}
		while (pmoney >= 1) {
			sdb.addItem(goldnugget);
			pmoney = pmoney - 1;
		}
		// The balance items are expected in slots 0–35, because setItem here replaces anything
		// addItem put in 36–53. Slots 36–44 hold a row of panes that separates the balance from
		// the legend.
		sdb.setItem(36, glass);
		sdb.setItem(37, glass);
		sdb.setItem(38, glass);
		sdb.setItem(39, glass);
		sdb.setItem(40, glass);
		sdb.setItem(41, glass);
		sdb.setItem(42, glass);
		sdb.setItem(43, glass);
		sdb.setItem(44, glass);

		// Legend row: one of each denomination in slots 46–53, from largest to smallest, with the
		// stick in 45.
		sdb.setItem(46, ghasttear);
		sdb.setItem(47, diamond);
		sdb.setItem(48, redstone);
		sdb.setItem(49, emerald);
		sdb.setItem(50, ironingot);
		sdb.setItem(51, quartz);
		sdb.setItem(52, goldingot);
		sdb.setItem(53, goldnugget);
		sdb.setItem(45, stick);
		
        p.openInventory(sdb);
    }
    
    public static void openPrullenbak(Player p) {
    	// A new inventory with no holder is created on each call, and nothing here copies or
    	// stores its contents anywhere else.
    	prullenbak = Bukkit.createInventory(null, 54, "§4§lPrullenbak");
    	p.openInventory(prullenbak);
    	p.sendMessage("§4WAARSCHUWING: §cAlles wat je hier in stopt, gaat voor ALTIJD weg!");
    }
    
    
    /**
     * Builds the menu but does not open it; the caller opens the returned inventory.
     */
    public static Inventory openAccounts(Player p, Player target) {
        Inventory inv = Bukkit.createInventory(target, 18, "§3Kies bank:");
        ItemStack prive = new ItemStack(Material.GOLD_BLOCK, 1);
        ItemMeta privemeta = prive.getItemMeta();
        privemeta.setDisplayName("§rPrivé");
        privemeta.setLore(Arrays.asList(new String[] {"§5(ID: 2681)"}));
        prive.setItemMeta(privemeta);
        
        ItemStack close = new ItemStack(Material.BARRIER, 1);
        ItemMeta closemeta = close.getItemMeta();
        closemeta.setDisplayName("§cUitloggen!");
        closemeta.setLore(Arrays.asList(new String[] {"§3Klik om op uw bank account uit te loggen."}));
        close.setItemMeta(closemeta);
        // 18 slots make two rows. The log-out item sits in the last slot, 17, and the private
        // account in the first, 0.
        inv.setItem(17, close);
        inv.setItem(0, prive);
        
    	
    	return inv;
    }

}
