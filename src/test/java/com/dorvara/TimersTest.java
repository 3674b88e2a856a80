/*
 * Exercises the plugin's repeating tasks and its eating, crafting and click listeners by advancing
 * the server clock with tick lines. get and set work on the SpelerData configuration held in
 * memory, so a value set here is seen by the next task run. bob keeps only the lines sent to Bob,
 * jumps looks for a JUMP effect, and clickCancelled fires a click event directly.
 */
package com.dorvara;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.InventoryView;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.junit.jupiter.api.Test;

class TimersTest extends PluginTest {

	static final String EATEN = "> PlayerItemConsumeEvent not cancelled";

	int get(String p, String field) {
		return spelerData().getInt(key(p, field));
	}

	void set(String p, String field, int value) {
		spelerData().set(key(p, field), value);
	}

	List<String> bob(String... lines) {
		return run(lines).stream().filter(l -> l.startsWith("[Bob]")).collect(Collectors.toList());
	}

	boolean jumps() {
		return player("Bob").getActivePotionEffects().stream().anyMatch(e -> e.getType() == PotionEffectType.JUMP);
	}

	boolean clickCancelled(InventoryType type, String title) {
		Player p = player("Bob");
		// The event starts cancelled, so false means a listener uncancelled it.
		InventoryClickEvent e = new InventoryClickEvent(new InventoryView(p, console.server.createInventory(p, type, title)), 0, false);
		e.setCancelled(true);
		console.server.getPluginManager().callEvent(e);
		return e.isCancelled();
	}

	@Test
	void statusTimerShowsSidebarAndSetsWalkSpeed() {
		registeredWorldWith("Bob");
		run("join Carl other", "tick 1");
		Objective o = player("Bob").getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		assertEquals("§lMINETOPIA", o.getDisplayName());
		List<String> e = o.getEntries();
		assertEquals("§aTijd:                 ", e.get(0));
		assertTrue(e.get(1).matches(" §f\\d\\d:\\d\\d"), e.get(1));
		assertEquals("§aTemperatuur:", e.get(2));
		assertTrue(e.get(3).matches(" §f-?[\\d.]+ C"), e.get(3));
		assertEquals(asList("§aBanksaldo:", " §f€1000.0", "§aLevel:", " §f1", "§aFitheid:", " §f35 / 140"), e.subList(4, 10));
		// At fitheid 35 walk speed is 0.14 with no jump; fitheid 100 gives 0.42 and a jump.
		assertEquals(0.14f, player("Bob").getWalkSpeed(), 1e-6);
		assertFalse(jumps());
		assertNull(player("Carl").getScoreboard().getObjective(DisplaySlot.SIDEBAR));
	}

	@Test
	void levelUpAtThresholdOneLevelPerRunUpToTwelve() {
		registeredWorldWith("Bob");
		// 48999 plus the starting 1000 is 49999, one short of level 1's levelup of 50000.
		assertEquals(asList(), bob("Admin /money give Bob 48999", "tick 1"));
		assertEquals(1, get("Bob", "level"));
		assertEquals(asList("[Bob] §3§lJe bent levelup gegaan naar level §b§l2§3§l!"), bob("Admin /money give Bob 1", "tick 115"));
		// 600000 would meet even level 12's levelup of 600000, yet Bob rises only one level, to 3.
		assertEquals(asList("[Bob] §3§lJe bent levelup gegaan naar level §b§l3§3§l!"), bob("Admin /money give Bob 550000", "tick 115"));
		assertEquals(3, get("Bob", "level"));
		// Bob is set straight to 12 and no levelup message follows.
		assertEquals(asList(), bob("Admin /setlevel Bob 12", "tick 115"));
		assertEquals(12, get("Bob", "level"));
	}

	@Test
	void jumpFromFitheid100AndFitheidAndFoodClamped() {
		registeredWorldWith("Bob");
		run("Admin /setfitheid Bob 100", "tick 1");
		assertEquals(0.42f, player("Bob").getWalkSpeed(), 1e-6);
		assertTrue(jumps());
		run("Admin /setfitheid Bob 99", "tick 115");
		assertFalse(jumps());
		set("Bob", "fitheid", 141);
		set("Bob", "food", 101);
		// Out-of-range values are clamped on the next run: fitheid 141 to 140 and food 101 to 100,
		// then fitheid 0 to 1 and food -1 to 0.
		run("tick 115");
		assertEquals(140, get("Bob", "fitheid"));
		assertEquals(100, get("Bob", "food"));
		set("Bob", "fitheid", 0);
		set("Bob", "food", -1);
		run("tick 115");
		assertEquals(1, get("Bob", "fitheid"));
		assertEquals(0, get("Bob", "food"));
	}

	/** Admin in the registered world has no online counter, which keeps 72000 ticks fast. */
	void adminAndCarlElsewhere() {
		run("join Admin", "op Admin", "Admin /wereld add world", "join Carl other");
	}

	@Test
	void salaryTimerPaysLevelSalaryFromTick72000() {
		adminAndCarlElsewhere();
		run("Admin /setlevel Admin 3");
		// Salary comes on exactly the 72000th tick: level 3 pays 3 × 100 = 300, and Carl in the
		// other world gets nothing.
		assertEquals(asList(), run("tick 71999"));
		assertEquals(asList("[Admin] §3§lJe hebt je §b§l€300§3§l salaris ontvangen!"), run("tick 1"));
		assertEquals(300, DorvaRa.econ.getBalance("Admin"));
		assertEquals(0, DorvaRa.econ.getBalance("Carl"));
	}

	@Test
	void decayTimerTakesFitheidAndFoodEvery72000Ticks() {
		adminAndCarlElsewhere();
		set("Admin", "food", 60);
		run("tick 71999");
		assertEquals(60, get("Admin", "food"));
		// At tick 72000 Admin loses 1 fitheid and 25 food, 60 to 35, while Carl elsewhere keeps 35
		// and 7.
		run("tick 1");
		assertEquals(34, get("Admin", "fitheid"));
		assertEquals(35, get("Admin", "food"));
		assertEquals(35, get("Carl", "fitheid"));
		assertEquals(7, get("Carl", "food"));
		// The next 72000 ticks take as much again: 34 to 33 and 35 to 10.
		run("tick 72000");
		assertEquals(33, get("Admin", "fitheid"));
		assertEquals(10, get("Admin", "food"));
	}

	@Test
	void eatingAddsFoodAndFitheid() {
		registeredWorldWith("Bob");
		// Bread adds 25 food, 7 to 32, and 2 fitheid, 35 to 37.
		assertEquals(asList(EATEN), run("eat Bob BREAD"));
		assertEquals(32, get("Bob", "food"));
		assertEquals(37, get("Bob", "fitheid"));
	}

	@Test
	void eatingCancelledAboveFullGoldenAppleAndOtherWorlds() {
		registeredWorldWith("Bob");
		run("join Carl other");
		// A golden apple adds 25 fitheid, 35 to 60.
		assertEquals(asList(EATEN), run("eat Bob GOLDEN_APPLE"));
		assertEquals(60, get("Bob", "fitheid"));
		set("Bob", "food", 100);
		// At food 100 bread is still eaten, up to 125; above 100 both foods are cancelled, so
		// fitheid stays at 60 + 2 = 62.
		assertEquals(asList(EATEN), run("eat Bob BREAD"));
		assertEquals(125, get("Bob", "food"));
		assertEquals(asList("> PlayerItemConsumeEvent cancelled"), run("eat Bob BREAD"));
		assertEquals(asList("> PlayerItemConsumeEvent cancelled"), run("eat Bob GOLDEN_APPLE"));
		assertEquals(125, get("Bob", "food"));
		assertEquals(62, get("Bob", "fitheid"));
		// In an unregistered world eating goes through and changes neither value.
		assertEquals(asList(EATEN), run("eat Carl BREAD"));
		assertEquals(7, get("Carl", "food"));
		assertEquals(35, get("Carl", "fitheid"));
	}

	@Test
	void craftingCancelledOnlyInRegisteredWorld() {
		registeredWorldWith("Bob");
		run("join Carl other");
		assertEquals(asList("> CraftItemEvent cancelled", "> CraftItemEvent not cancelled"), run("craft Bob", "craft Carl"));
	}

	@Test
	void anvilClickUncancelledChestClickNot() {
		registeredWorldWith("Bob");
		assertFalse(clickCancelled(InventoryType.ANVIL, "Anvil"));
		assertTrue(clickCancelled(InventoryType.CHEST, "Chest"));
	}
}
