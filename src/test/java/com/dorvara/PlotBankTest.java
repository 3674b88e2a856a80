/*
 * Drives the plugin's plot and bank features through console lines and checks the printed lines,
 * the region's owner and member sets, economy balances and inventory slots. plot() joins Admin,
 * Bob and Carl, makes Admin an operator, creates region plot1 from -5,-5 to 5,5 and returns it, so
 * a test can edit owners and members directly; a teleport to 9 9 leaves the region. slots()
 * renders part of an inventory as one string, so a whole row is checked with one assertion.
 */
package com.dorvara;

import static org.junit.jupiter.api.Assertions.*;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class PlotBankTest extends PluginTest {

	static final String NOPERM = "§cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that this is in error.";
	/**
	 * Off-plot answer of the member and owner commands, worded differently from the one /plotinfo
	 * prints.
	 */
	static final String OFF = "§cJe bevindt je momenteel niet op een plot!";

	ProtectedRegion plot() {
		run("join Admin", "op Admin", "join Bob", "join Carl", "region plot1 world -5 -5 5 5");
		return console.worldGuard.getRegionManager(console.server.getWorld("world")).getRegion("plot1");
	}

	UUID id(String name) {
		return player(name).getUniqueId();
	}

	Inventory top(String name) {
		return player(name).getOpenInventory().getTopInventory();
	}

	/**
	 * Both ends are inclusive; each slot becomes TYPEamount plus a space, or "- " when empty, so
	 * three ghast tears followed by an empty slot give "GHAST_TEAR3 - ".
	 */
	String slots(Inventory inv, int from, int to) {
		String s = "";
		for (int i = from; i <= to; i++) {
			ItemStack it = inv.getItem(i);
			s += it == null ? "- " : it.getType() + "" + it.getAmount() + " ";
		}
		return s;
	}

	/**
	 * The whole output must match in order; with no expected lines this asserts that nothing was
	 * printed.
	 */
	void lines(List<String> out, String... expected) {
		assertEquals(Arrays.asList(expected), out);
	}

	@Test
	void plotInfoListsOwnersAndMembers() {
		ProtectedRegion plot = plot();
		lines(run("tp Bob 9 9", "Bob /plotinfo"), "[Bob] §cJe bent momenteel niet op een plot!");
		lines(run("tp Bob 0 0", "Bob /plotinfo"), "[Bob] §3Er is op dit moment geen eigenaar van dit plot§3.",
				"[Bob] §c§3Er is op dit moment geen mede-eigenaar van dit plot§3.");
		// Owners print in the order they were added, Bob before Admin.
		plot.getOwners().addPlayer(id("Bob"));
		plot.getOwners().addPlayer(id("Admin"));
		plot.getMembers().addPlayer(id("Carl"));
		// A larger region without owners around the plot leaves the plot's names.
		lines(run("region stad world -50 -50 50 50", "Bob /plotinfo"), "[Bob] §3De eigenaar van dit plot is:§b Bob,§b Admin§3.",
				"[Bob] §3De mede-eigenaar van dit plot is:§b Carl§3.");
	}

	@Test
	void ownerOrOpManagesMembers() {
		ProtectedRegion plot = plot();
		// Without a name a non-owner still gets the owner-required line, not a usage line.
		lines(run("Bob /addmember"), "[Bob] §cJe moet de eigenaar zijn van dit plot om mensen te kunnen toevoegen!");
		lines(run("Carl /removemember"), "[Carl] §cJe moet de eigenaar zijn van dit plot om mensen te kunnen verwijderen!");
		// With a name a non-owner gets no output and Carl is not added.
		lines(run("Bob /addmember Carl"));
		assertFalse(plot.getMembers().contains(id("Carl")));
		lines(run("Admin /addmember Carl"), "[Admin] §3Speler §bCarl§3 is nu member van: §bplot1§3!");
		assertTrue(plot.getMembers().contains(id("Carl")));
		lines(run("Bob /removemember Carl"));
		assertTrue(plot.getMembers().contains(id("Carl")));
		plot.getOwners().addPlayer(id("Bob"));
		lines(run("Bob /removemember Carl"), "[Bob] §3Speler §bCarl§3 is nu geen member meer van: §bplot1§3!");
		assertFalse(plot.getMembers().contains(id("Carl")));
		run("Bob /addmember Carl");
		assertTrue(plot.getMembers().contains(id("Carl")));
		run("Admin /removemember Carl");
		assertFalse(plot.getMembers().contains(id("Carl")));
		lines(run("tp Bob 9 9", "Bob /addmember Carl", "Bob /removemember Carl"), "[Bob] " + OFF, "[Bob] " + OFF);
	}

	@Test
	void opOrPermissionManagesOwners() {
		ProtectedRegion plot = plot();
		lines(run("Bob /addowner Carl", "Bob /removeowner Carl"), "[Bob] " + NOPERM, "[Bob] " + NOPERM);
		// The node alone reaches the usage line, and with a name it lets Bob add an owner to a
		// plot he does not own.
		lines(run("perm Bob dorvara.addowner", "Bob /addowner"), "[Bob] §3Gebruik §b/addowner <Speler>§3.");
		lines(run("Bob /addowner Carl"), "[Bob] §3Speler §bCarl§3 is nu eigenaar van: §bplot1§3!");
		assertTrue(plot.getOwners().contains(id("Carl")));
		lines(run("Admin /removeowner"), "[Admin] §3Gebruik §b/removeowner <Speler>§3.");
		lines(run("Admin /removeowner Carl"), "[Admin] §3Speler §bCarl§3 is nu geen eigenaar meer van: §bplot1§3!");
		assertFalse(plot.getOwners().contains(id("Carl")));
		lines(run("tp Admin 9 9", "Admin /addowner Carl", "Admin /removeowner Carl"), "[Admin] " + OFF, "[Admin] " + OFF);
	}

	@Test
	void atmOpensBoxWithdrawsDepositsAndReturns() {
		registeredWorldWith("Bob");
		// Joining the registered world already gave Bob 1000, so the total becomes 19194.
		DorvaRa.econ.depositPlayer(player("Bob"), 18194);
		lines(run("rightclick Bob gold_block"), "[Bob] (opent) §3Kies bank:", "> PlayerInteractEvent cancelled");
		lines(run("click Bob 0"), "[Bob] (opent) §3Totale waarde: §b€ 19194.0", "> InventoryClickEvent cancelled");
		// Later deposits show that one ghast tear is worth 5000, so these three tears stand for
		// 15000 of the 19194.
		assertEquals("GHAST_TEAR3 DIAMOND1 REDSTONE1 EMERALD1 IRON_INGOT1 QUARTZ1 GOLD_INGOT4 GOLD_NUGGET4 - ",
				slots(top("Bob"), 0, 8));
		// Slots 36 to 44 hold glass panes, 45 the stick and 46 to 53 one item of each kind.
		assertEquals(String.join("", Collections.nCopies(9, "STAINED_GLASS_PANE1 "))
				+ "STICK1 GHAST_TEAR1 DIAMOND1 REDSTONE1 EMERALD1 IRON_INGOT1 QUARTZ1 GOLD_INGOT1 GOLD_NUGGET1 ", slots(top("Bob"), 36, 53));
		// A left click takes the whole stack, 3 × 5000 = 15000, leaving 4194, and reopens the box
		// with that total.
		lines(run("click Bob 0"), "[Bob] §3Je hebt §b€ 15000 §3opgenomen van jouw safety deposit box.",
				"[Bob] (opent) §3Totale waarde: §b€ 4194.0", "> InventoryClickEvent cancelled");
		// A right click takes one item: the balance drops by 10 and a gold ingot joins the tears
		// in Bob's inventory, without item meta.
		run("click Bob 5 right");
		assertEquals(4184.0, DorvaRa.econ.getBalance("Bob"));
		assertEquals("GHAST_TEAR3 GOLD_INGOT1 - ", slots(player("Bob").getInventory(), 0, 2));
		assertFalse(player("Bob").getInventory().getItem(0).hasItemMeta());
		// A right click on slot 54 deposits one tear from Bob's slot 0: 4184 + 5000 = 9184.
		lines(run("click Bob 54 right"), "[Bob] §3Je hebt§b €5000 §3gestort op jouw safety deposit box.",
				"[Bob] (opent) §3Totale waarde: §b€ 9184.0", "> InventoryClickEvent cancelled");
		// A left click deposits the other two: 9184 + 2 × 5000 = 19184, emptying slot 0.
		run("click Bob 54");
		assertEquals(19184.0, DorvaRa.econ.getBalance("Bob"));
		assertEquals("- GOLD_INGOT1 ", slots(player("Bob").getInventory(), 0, 1));
		// The stick in the safety deposit box opens the bank menu again.
		lines(run("click Bob 45"), "[Bob] (opent) §3Kies bank:", "> InventoryClickEvent cancelled");
		lines(run("click Bob 17"), "[Bob] (sluit) §3Kies bank:", "> InventoryClickEvent cancelled");
	}

	@Test
	void shortMoneyItemsOrRoomChangeNothing() {
		registeredWorldWith("Bob");
		run("rightclick Bob gold_block", "click Bob 0");
		// The box was laid out for 1000; with 999 left, slot 0 asks for more than there is.
		DorvaRa.econ.withdrawPlayer("Bob", 1);
		lines(run("click Bob 0"), "[Bob] §3Je hebt niet genoeg geld om dit bedrag op te nemen.", "> InventoryClickEvent cancelled");
		assertEquals(999.0, DorvaRa.econ.getBalance("Bob"));
		// Two diamonds with data value 1 are refused as a deposit, and the stack and the balance
		// stay as they were.
		player("Bob").getInventory().setItem(0, new ItemStack(Material.DIAMOND, 2, (short) 1));
		lines(run("click Bob 54"), "[Bob] §3Je hebt niet genoeg items om dit bedrag te storten.", "> InventoryClickEvent cancelled");
		assertEquals(2, player("Bob").getInventory().getItem(0).getAmount());
		assertEquals(999.0, DorvaRa.econ.getBalance("Bob"));
		// A note that finds no room in a full inventory is not paid out.
		for (int s = 0; s < 36; s++) {
			player("Bob").getInventory().setItem(s, new ItemStack(Material.STONE, 64));
		}
		lines(run("click Bob 53"), "[Bob] §3Je hebt §b€ 0 §3opgenomen van jouw safety deposit box.",
				"[Bob] (opent) §3Totale waarde: §b€ 999.0", "> InventoryClickEvent cancelled");
		assertEquals(999.0, DorvaRa.econ.getBalance("Bob"));
	}

	@Test
	void openBankShowsAndChangesTargetsBox() {
		registeredWorldWith("Bob");
		lines(run("Bob /openbank Admin"), "[Bob] " + NOPERM);
		lines(run("Admin /openbank"), "[Admin] §3Gebruik §b/openbank <Speler>§3.");
		lines(run("Admin /openbank Carl"), "[Admin] §cDe ingevoerde speler is niet gevonden/online!");
		lines(run("Admin /openbank Bob"), "[Admin] (opent) §3Totale waarde: §b€ 1000.0");
		// The 1000 leaves Bob's account as a redstone in Admin's inventory, and the title Admin
		// sees drops to 0.0.
		run("click Admin 0");
		assertEquals(0.0, DorvaRa.econ.getBalance("Bob"));
		assertEquals(Material.REDSTONE, player("Admin").getInventory().getItem(0).getType());
		assertEquals("§3Totale waarde: §b€ 0.0", top("Admin").getTitle());
		// Admin's deposit goes back to Bob; Admin joined before the world was registered and keeps
		// 0.
		run("click Admin 54");
		assertEquals(1000.0, DorvaRa.econ.getBalance("Bob"));
		assertEquals(0.0, DorvaRa.econ.getBalance("Admin"));
	}

	@Test
	void dropperOpensTrashBinInRegisteredWorld() {
		// Before any world is registered the dropper opens nothing and the event stays
		// uncancelled.
		lines(run("join Bob", "rightclick Bob dropper"), "> PlayerInteractEvent not cancelled");
		run("join Admin", "op Admin", "Admin /wereld add world");
		lines(run("rightclick Bob dropper"), "[Bob] (opent) §4§lPrullenbak",
				"[Bob] §4WAARSCHUWING: §cAlles wat je hier in stopt, gaat voor ALTIJD weg!", "> PlayerInteractEvent cancelled");
	}

	@Test
	void adminToolOpensBeheerschermOfClickedPlayer() {
		registeredWorldWith("Bob");
		lines(run("Admin /admintool"), "[Admin] §3Je hebt de §bAdminTool §3ontvangen.");
		assertEquals("§bAdminTool", player("Admin").getItemInHand().getItemMeta().getDisplayName());
		lines(run("rightclick Admin @Bob"), "[Admin] (opent) §bBeheerscherm Bob", "> PlayerInteractEntityEvent not cancelled");
		run("click Admin 10");
		Inventory info = top("Admin");
		assertEquals(Arrays.asList("§6-=-=-=-=-=-=-=-=-=-=-=-=-", "§9UUID: " + id("Bob"), "§9Naam: §eBob",
				"§9Prefix: §8[§7Burger§8]", "§9Online Tijd: §b0 §3dagen, §b0 §3uur en §b0 §3minuten",
				"§6-=-=-=-=-=-=-=-=-=-=-=-=-"), info.getItem(10).getItemMeta().getLore());
		// Each of these lores holds one line; they are joined to check level, fitheid and bank
		// balance at once.
		assertEquals("[§9Level: §b1][§9Fitheid: §b35][§9Banksaldo: §b€1000.0]", "" + info.getItem(11).getItemMeta().getLore()
				+ info.getItem(12).getItemMeta().getLore() + info.getItem(13).getItemMeta().getLore());
		run("rightclick Admin @Bob", "click Admin 11");
		// assertSame shows that slot 11 opens Bob's own inventory object, not a copy, and slot 12
		// opens his ender chest.
		assertSame(player("Bob").getInventory(), top("Admin"));
		run("rightclick Admin @Bob", "click Admin 12");
		assertSame(player("Bob").getEnderChest(), top("Admin"));
		run("join Carl");
		// Carl holds the node and receives the tool, yet his click on Bob opens nothing.
		lines(run("perm Carl dorvara.admintool", "give Carl nether_star", "Carl /admintool", "rightclick Carl @Bob"),
				"[Carl] §3Je hebt de §bAdminTool §3ontvangen.", "> PlayerInteractEntityEvent not cancelled");
		player("Admin").setOp(false);
		lines(run("rightclick Admin @Bob", "Admin /admintool"), "> PlayerInteractEntityEvent not cancelled", "[Admin] " + NOPERM);
	}
}
