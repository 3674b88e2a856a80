/*
 * Covers the /wereld command that registers worlds, what a join into a registered world sets up,
 * the operator notice, chat formatting and moving out of and back into a registered world. Results
 * are read from printed lines, from files re-parsed by disk() on each call, and from the player's
 * list name, balance, effects and scoreboard.
 */
package com.dorvara;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.junit.jupiter.api.Test;

class WorldJoinTest extends PluginTest {

	/**
	 * Both begin with a space because they follow a bracketed name, as in "[Bob]" + TITLE.
	 */
	static final String TITLE = " (titel) §a§lMINETOPIA | §aJe gegevens worden ingeladen...",
			NOTICE = " §3§lHallo stafflid, voordat de plugin echt werkt moet je hem toevoegen gebruik hiervoor /wereld add <Wereldnaam>!";

	FileConfiguration disk(String name) {
		return YamlConfiguration.loadConfiguration(new File(folder, name));
	}

	String online() {
		return run("Bob /online").get(0);
	}

	@Test
	void wereldCommand() {
		run("join Admin", "op Admin", "join Bob");
		assertTrue(run("Admin /wereld").contains("[Admin] §3/wereld remove <Wereldnaam> §b- §3Verwijder een wereld van de wereldlijst"));
		assertEquals("[Admin] §3Gebruik §b/wereld add <Wereldnaam>§3.", run("Admin /wereld add").get(0));
		assertEquals("[Admin] §3De wereld §bstad §3is nu toegevoegd aan de wereldlijst.", run("Admin /wereld add stad").get(0));
		assertEquals("{kleur=&a, titel=&lMINETOPIA, wereld=stad, wetboek=http://www.wetboek.example/}", disk("werelddata.yml").get("stad").toString());
		assertEquals("[Admin] §cDeze wereld is al toegevoegd aan de wereldlijst!", run("Admin /wereld add stad").get(0));
		assertEquals("[Admin] §3Gebruik §b/wereld remove <Wereldnaam>§3.", run("Admin /wereld remove").get(0));
		assertEquals(asList("[Admin] §3De wereld §bstad §3is nu verwijderd van de wereldlijst."), run("Admin /wereld remove stad"));
		assertFalse(disk("werelddata.yml").contains("stad"));
		assertEquals("[Admin] §cDeze wereld is niet toegevoegd aan de wereldlijst!", run("Admin /wereld remove stad").get(0));
		// Each /wereld message flips wereldMessage and saves it to config.yml.
		assertEquals(asList("[Admin] §3WereldMessage is nu uitgeschakelt!"), run("Admin /wereld message"));
		assertFalse(disk("config.yml").getBoolean("wereldMessage"));
		assertEquals(asList("[Admin] §3WereldMessage is nu ingeschakelt!"), run("Admin /wereld message"));
		assertTrue(disk("config.yml").getBoolean("wereldMessage"));
		assertEquals(asList("[Admin] §3Gebruik §b/wereld <add, remove, message> [Wereldnaam]§3."), run("Admin /wereld x"));
		// Without op or the node the add is refused and nothing is written; dorvara.wereld alone
		// is enough.
		assertTrue(run("Bob /wereld add stad").get(0).startsWith("[Bob] §cI'm sorry"));
		assertFalse(disk("werelddata.yml").contains("stad"));
		run("perm Bob dorvara.wereld", "Bob /wereld add stad");
		assertTrue(disk("werelddata.yml").contains("stad"));
	}

	@Test
	void firstJoinInRegisteredWorld() {
		registeredWorldWith("Bob");
		assertTrue(console.lines.contains("[Bob]" + TITLE));
		assertEquals("§eBob", player("Bob").getPlayerListName());
		assertEquals(1000.0, DorvaRa.econ.getBalance("Bob"));
		assertEquals("{level=1, fitheid=35, food=7, drinken=0, prefix=Burger, rank=Speler, graycoins=0, stadskleur=&e, chatkleur=&7,"
				+ " lening=false, geleend=0, datum_aangevraagd=none, time={seconden=0, minuten=0, uren=0, dagen=0}}",
				disk("spelerdata.yml").get(player("Bob").getUniqueId().toString()).toString());
		// 200 ticks at 20 per second make 10 seconds online.
		run("tick 200");
		assertEquals("[Bob] §3Jij bent momenteel §b0 §3dagen, §b0 §3uren, §b0 §3minuten, §b10 §3seconden online geweest.", online());
		spelerData().set(key("Bob", "time.seconden"), 59);
		spelerData().set(key("Bob", "time.minuten"), 59);
		spelerData().set(key("Bob", "time.uren"), 23);
		// Two more seconds carry through every unit: 59 + 2 seconds gives 1 second and a minute,
		// 60 minutes an hour, 24 hours a day.
		run("tick 40");
		assertEquals("[Bob] §3Jij bent momenteel §b1 §3dagen, §b0 §3uren, §b0 §3minuten, §b1 §3seconden online geweest.", online());
		spelerData().set(key("Bob", "stadskleur"), "&c");
		// On rejoin the stored stadskleur &c colours the list name, and no second 1000 is paid.
		assertTrue(run("quit Bob", "join Bob").contains("[Bob]" + TITLE));
		assertEquals("§cBob", player("Bob").getPlayerListName());
		assertEquals(1000.0, DorvaRa.econ.getBalance("Bob"));
	}

	@Test
	void noticeAndUnregisteredWorld() {
		run("join Admin", "op Admin", "Admin /wereld add world", "quit Admin");
		// An operator joining while wereldMessage is on gets NOTICE.
		assertTrue(run("join Admin").contains("[Admin]" + NOTICE));
		// Joining an unregistered world prints nothing, leaves the list name plain and pays no
		// starter money.
		assertEquals(0, run("join Bob nether").size());
		assertEquals("Bob", player("Bob").getPlayerListName());
		assertEquals(0.0, DorvaRa.econ.getBalance("Bob"));
		run("Admin /wereld message", "quit Admin");
		assertFalse(run("join Admin").contains("[Admin]" + NOTICE));
	}

	@Test
	void chatFormat() {
		registeredWorldWith("Bob");
		console.plugin.getConfig().set("chatformat.speler", "&8%rank% %prefix% %level% %stadskleur%%speler%: %chatkleur%");
		assertTrue(run("chat Bob hoi").contains("[Admin] §8Speler Burger 1 §eBob: §7hoi"));
		// Percent signs in the chat text come through as typed.
		assertTrue(run("chat Bob 50% korting %s").contains("[Admin] §8Speler Burger 1 §eBob: §750% korting %s"));
		run("join Carl nether");
		// Outside a registered world the default chat format is kept.
		assertTrue(run("chat Carl hoi").contains("[Admin] <Carl> hoi"));
	}

	@Test
	void worldChange() {
		registeredWorldWith("Bob");
		spelerData().set(key("Bob", "fitheid"), 120);
		run("tick 1");
		Player bob = player("Bob");
		assertFalse(bob.getActivePotionEffects().isEmpty());
		// Leaving the registered world resets walk speed to 0.2 and clears effects, sidebar and
		// list-name colour.
		run("world Bob nether");
		assertEquals(0.2f, bob.getWalkSpeed());
		assertTrue(bob.getActivePotionEffects().isEmpty());
		assertNull(bob.getScoreboard().getObjective(DisplaySlot.SIDEBAR));
		assertEquals("Bob", bob.getPlayerListName());
		// Coming back restores the sidebar and the coloured name at once, without a tick.
		assertEquals(asList("[Bob] (titel) §3§l§lMINETOPIA | §3Je gegevens worden ingeladen..."), run("world Bob world"));
		assertEquals("§lMINETOPIA", bob.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getDisplayName());
		assertEquals("§eBob", bob.getPlayerListName());
	}
}
