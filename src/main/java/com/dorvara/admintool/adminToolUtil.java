/*
 * Builds two chest menus for a viewer to inspect a target player. The first is an admin tool with
 * a head, an inventory button and an ender chest button. The second is an information screen
 * showing the head with UUID, colored name, prefix and online time, plus level, fitheid and bank
 * balance items. Each open call creates a new inventory and stores it in a public static field,
 * replacing the previous one, so each field holds the menu opened most recently by any viewer.
 * Both menus share the title "§bBeheerscherm <name>", so they can be told apart by inventory
 * reference but not by title.
 */
package com.dorvara.admintool;

import com.dorvara.DorvaRa;
import com.dorvara.data.SpelerData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class adminToolUtil {

	/// INVENTORIES ///

	public static Inventory admintool;

	/**
	 * Holds the information screen built by the latest openSpelerInformatie call.
	 */
	public static Inventory spelerinformatie;

	/// CONFIGS ///

	private static SpelerData sd = SpelerData.getInstance();

	// ############################################################### //

	/// menu openen ///

	public static void openAdminTool(Player p, Player target) {

		// The target is the inventory holder and p is the viewer. A CHEST inventory has 27 slots,
		// so slots 10 to 12 sit at the left of the middle row.
		admintool = Bukkit.createInventory(target, InventoryType.CHEST, "§bBeheerscherm " + target.getName());

		/// spelerinformatie ///

		SkullMeta spelerhead = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);

		// Setting the owner by name makes the head show the target's skin.
		spelerhead.setOwner(target.getName());

		spelerhead.setDisplayName("§6Spelersinformatie");

		spelerhead.setLore(Arrays.asList("§6-=-=-=-=-=-=-=-=-=-=-=-=-", "§9Klik hier om de Minetopia",
				"§9spelersinformatie van deze", "§9speler te bekijken.", "§6-=-=-=-=-=-=-=-=-=-=-=-=-"));

		// Damage value 3 selects the player-head variant of SKULL_ITEM, which is the variant that
		// can carry the SkullMeta set next.
		ItemStack stack = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);

		stack.setItemMeta(spelerhead);

		/// spelers inventory ///

		ItemStack playerinventory = new ItemStack(Material.CHEST);

		ItemMeta playerinventorym = playerinventory.getItemMeta();

		playerinventorym.setDisplayName("§6Open Inventory");

		List<String> playerinventorylores = new ArrayList<String>();

		playerinventorylores.add("§9Inhoud van " + target.getName() + "'s inventory bekijken.");

		playerinventorym.setLore(playerinventorylores);

		playerinventory.setItemMeta(playerinventorym);

		/// spelers enderchest ///

		ItemStack playerenderchest = new ItemStack(Material.ENDER_CHEST);

		ItemMeta playerenderchestm = playerenderchest.getItemMeta();

		playerenderchestm.setDisplayName("§6Open Enderchest");

		List<String> playerenderchestlores = new ArrayList<String>();

		playerenderchestlores.add("§9Inhoud van " + target.getName() + "'s enderchest bekijken.");

		playerenderchestm.setLore(playerenderchestlores);

		playerenderchest.setItemMeta(playerenderchestm);

		/// inventory ///

		admintool.setItem(10, stack);

		admintool.setItem(11, playerinventory);

		admintool.setItem(12, playerenderchest);

		// The menu opens for p, not for the target whose data it shows.
		p.openInventory(admintool);

	}

	// ############################################################### //

	/// spelerinformatie menu openen ///

	public static void openSpelerInformatie(Player p, Player target) {

		// Uses the same title as the admin tool menu, so the title does not distinguish the two
		// screens.
		spelerinformatie = Bukkit.createInventory(target, InventoryType.CHEST, "§bBeheerscherm " + target.getName());

		// Online time is read as three separate stored counters, and getInt gives 0 for any that
		// are missing. For example, 1 dagen, 2 uren and 30 minuten is shown as "1 dagen, 2 uur en
		// 30 minuten".
		int minuten = sd.getSpelerData().getInt(target.getUniqueId() + ".time.minuten");

		int uren = sd.getSpelerData().getInt(target.getUniqueId() + ".time.uren");

		int dagen = sd.getSpelerData().getInt(target.getUniqueId() + ".time.dagen");

		/// spelersinformatie ///

		SkullMeta spelerhead = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);

		spelerhead.setOwner(target.getName());

		spelerhead.setDisplayName("§6Spelersinformatie");

		// The stadskleur string has & turned into § so its color applies to the name that follows.
		// This requires a stored stadskleur entry, because getString returns null for a missing
		// path. The prefix is inserted without that conversion.
		spelerhead
				.setLore(Arrays.asList("§6-=-=-=-=-=-=-=-=-=-=-=-=-",
						"§9UUID: " + target.getUniqueId(), "§9Naam: "
								+ sd.getSpelerData().getString(target.getUniqueId() + ".stadskleur").replace("&", "§") + target.getName(),
						"§9Prefix: §8[§7" + sd.getSpelerData().getString(target.getUniqueId() + ".prefix") + "§8]",
						"§9Online Tijd: §b" + dagen + " §3dagen, §b" + uren + " §3uur en §b" + minuten
								+ " §3minuten",
						 "§6-=-=-=-=-=-=-=-=-=-=-=-=-"));

		ItemStack stack = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);

		stack.setItemMeta(spelerhead);

		/// spelers level ///

		ItemStack level = new ItemStack(Material.TRIPWIRE_HOOK);

		ItemMeta levelm = level.getItemMeta();

		levelm.setDisplayName("§6" + target.getName() + "'s level");

		List<String> levellores = new ArrayList<String>();

		// Level and fitheid are read with getInt, so a target without these entries shows 0.
		levellores.add("§9Level: §b" + sd.getSpelerData().getInt(target.getUniqueId() + ".level"));

		levelm.setLore(levellores);

		level.setItemMeta(levelm);

		/// spelers fitheid ///

		ItemStack fitheid = new ItemStack(Material.MUSHROOM_SOUP);

		ItemMeta fitheidm = fitheid.getItemMeta();

		fitheidm.setDisplayName("§6" + target.getName() + "'s fitheid");

		List<String> fitheidlores = new ArrayList<String>();

		fitheidlores.add("§9Fitheid: §b" + sd.getSpelerData().getInt(target.getUniqueId() + ".fitheid"));

		fitheidm.setLore(fitheidlores);

		fitheid.setItemMeta(fitheidm);

		/// spelers saldo ///

		ItemStack saldo = new ItemStack(Material.GOLD_INGOT);

		ItemMeta saldom = saldo.getItemMeta();

		saldom.setDisplayName("§6" + target.getName() + "'s saldo");

		List<String> saldolores = new ArrayList<String>();

		// Needs DorvaRa.econ set, so it only works after a successful enable. The balance is
		// shown as a raw double.
		saldolores.add("§9Banksaldo: §b€" + DorvaRa.econ.getBalance(target));

		saldom.setLore(saldolores);

		saldo.setItemMeta(saldom);

		/// inventory ///

		spelerinformatie.setItem(10, stack);

		// The four items fill slots 10 to 13 of the middle row.
		spelerinformatie.setItem(11, level);

		spelerinformatie.setItem(12, fitheid);

		spelerinformatie.setItem(13, saldo);

		// The information screen is opened for the viewer p.
		p.openInventory(spelerinformatie);

	}

}

// ############################################################### //
