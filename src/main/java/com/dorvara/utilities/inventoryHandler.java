package com.dorvara.utilities;

import com.dorvara.DorvaRa;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class inventoryHandler {

	/**
	 * Takes items named ItemNaam from p and credits their value to InventoryEigenaar's balance.
	 * When LinkerKlik is false exactly one item is moved, whatever Hoeveelheid was.
	 */
	public static void depositMoney(Player p, Player InventoryEigenaar, Material Materiaal, int Hoeveelheid,
			int Waarde, String ItemNaam, Boolean LinkerKlik) {

		if (LinkerKlik == false) {
			Hoeveelheid = 1;
		}

		ItemStack itemremove = new ItemStack(Materiaal, Hoeveelheid);
		ItemMeta itemremovemeta = itemremove.getItemMeta();
		itemremovemeta.setDisplayName(ItemNaam);

		if (!p.getInventory().containsAtLeast(itemremove, Hoeveelheid)) {
			p.sendMessage("§3Je hebt niet genoeg items om dit bedrag te storten.");
			return;
		}

		// removeItem returns whatever it could not take. A non-empty result stops here, before any
		// money is credited.
		if (!p.getInventory().removeItem(itemremove).isEmpty()) {
			p.sendMessage("§3Je hebt niet genoeg items om dit bedrag te storten.");
			return;
		}
		
		p.sendMessage("§3Je hebt§b €" + Waarde * Hoeveelheid + " §3gestort op jouw safety deposit box.");

		// The credit is value times count, e.g. 64 items worth 10 give 640.
		DorvaRa.econ.depositPlayer(InventoryEigenaar, (Waarde * Hoeveelheid));

		inventoriesUtil.openSDB(p, InventoryEigenaar);

	}

	public static void withDrawMoney(Player p, Player InventoryEigenaar, Material Materiaal, int Hoeveelheid,
			int Waarde, Boolean LinkerKlik) {

		if (LinkerKlik == false) {
			Hoeveelheid = 1;
		}

		ItemStack itemadd = new ItemStack(Materiaal, Hoeveelheid);
		// The balance is checked before withdrawing, so a short balance changes nothing.
		if (DorvaRa.econ.getBalance(InventoryEigenaar) >= Waarde * Hoeveelheid) {
			// The added stack has no display name set. Only what fits in the inventory is withdrawn.
			for (ItemStack rest : p.getInventory().addItem(itemadd).values()) {
				Hoeveelheid -= rest.getAmount();
			}
			DorvaRa.econ.withdrawPlayer(InventoryEigenaar, Waarde * Hoeveelheid);
			
			p.sendMessage("§3Je hebt §b€ " + Waarde * Hoeveelheid + " §3opgenomen van jouw safety deposit box.");

			inventoriesUtil.openSDB(p, InventoryEigenaar);
		} else {
			p.sendMessage("§3Je hebt niet genoeg geld om dit bedrag op te nemen.");
		}

	}

}
