/*
 * Drives the plugin through the PluginTest harness. run takes script lines such as "join Bob",
 * "perm Cid dorvara.money" or "Bob /money" and returns chat lines, each prefixed with a player
 * name as "[Bob] ". Each test checks those replies word for word and, for commands that save,
 * reads the YAML files back from the plugin folder. The helper players joins Bob and Cid and gives
 * permissions to Cid only, so Bob serves as the player without rights.
 */
package com.dorvara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dorvara.data.WereldData;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class CommandsTest extends PluginTest {

	/**
	 * The permission-denied text exactly as the commands send it, colour code included.
	 */
	static final String NO = "§cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that this is in error.";
	static final String NF = "§cDe ingevoerde speler is niet gevonden/online!";

	/**
	 * The reply must equal the listed lines in count and order, each prefixed with who's name.
	 */
	void says(String who, String cmd, String... msgs) {
		List<String> want = new ArrayList<>();
		for (String m : msgs) {
			want.add("[" + who + "] " + m);
		}
		assertEquals(want, run(who + " /" + cmd));
	}

	void players(String... perms) {
		run("join Bob", "join Cid");
		for (String p : perms) {
			run("perm Cid dorvara." + p);
		}
	}

	@Test
	void hatMovesHeldStackToHead() {
		run("join Bob", "give Bob DIAMOND 3");
		says("Bob", "hat", "§3Je hebt dit item op je hoofd gezet.");
		assertEquals("3 x DIAMOND", player("Bob").getInventory().getHelmet().toString());
		assertNull(player("Bob").getInventory().getItem(0));
		says("Bob", "hat", "§cJe kan lucht niet op je hoofd dragen!");
		assertEquals("3 x DIAMOND", player("Bob").getInventory().getHelmet().toString());
		// The helmet worn before goes into the hand; a like stack elsewhere stays.
		run("give Bob GOLDEN_APPLE 64", "give Bob GOLDEN_APPLE 64", "Bob /hat");
		// The two stacks of 64 fill slots 0 and 1; only the held slot 0 moves.
		assertEquals("64 x GOLDEN_APPLE", player("Bob").getInventory().getHelmet().toString());
		assertEquals("3 x DIAMOND", player("Bob").getInventory().getItem(0).toString());
		assertEquals("64 x GOLDEN_APPLE", player("Bob").getInventory().getItem(1).toString());
	}

	@Test
	void weerReportsRainOrDryAndTemperature() {
		// Bob is in "world" and Cid in Graydale; at tick 1000, storm on gives 16.97 and storm off
		// gives 22.91.
		run("join Bob", "join Cid Graydale", "storm world on", "time world 1000");
		says("Bob", "weer", "§3Weerbericht voor §bworld", "§3Het is op dit moment §b16.97 C§3.",
				"§3Het is momenteel aan het regenen.", "§3Je kleren zijn op dit moment nat.");
		run("storm world off");
		says("Bob", "weer", "§3Weerbericht voor §bworld", "§3Het is op dit moment §b22.91 C§3.",
				"§3Het is momenteel droog.", "§3Je kleren zijn op dit moment droog.");
		// Each case is player, storm state, world time and expected temperature; times 20999 and
		// 21000 sit on either side of a jump, 24.82 to 18.27 for Bob.
		for (String c : new String[] { "Bob on 999 15.22", "Bob off 20999 24.82", "Bob off 21000 18.27",
				"Cid on 0 -1.19", "Cid off 20999 4.82", "Cid on 21000 18.29" }) {
			String[] a = c.split(" ");
			String w = player(a[0]).getWorld().getName();
			run("storm " + w + " " + a[1], "time " + w + " " + a[2]);
			// Only the temperature line, index 1, is checked, and the case string is the failure
			// message.
			assertEquals("[" + a[0] + "] §3Het is op dit moment §b" + a[3] + " C§3.", run(a[0] + " /weer").get(1), c);
		}
	}

	@Test
	void wetboekShowsConfigLinksAndWorldBook() {
		run("join Bob Stad");
		// Config and world data are set in memory, with no reload, so /wetboek reads them at call
		// time.
		console.plugin.getConfig().set("wetboek.grondwet", "https://grondwet");
		WereldData.getInstance().getWereldData().set("Stad.wetboek", "https://stad");
		assertEquals(Arrays.asList("[Bob] §3De grondrechten kan je hier vinden:", "[Bob] §9https://grondwet",
				"[Bob] §3Informatie over een rechtzaak is hier te vinden:", "[Bob] §9aanpasbaar in config.yml!!!",
				"[Bob] §3Je bent nu momenteel in §bStad§3.", "[Bob] §3Het wetboek van §bStad §3 kan je hier vinden.",
				"[Bob] §9https://stad"), run("Bob /wetboek"));
	}

	@Test
	void regelsShowsConfigText() {
		run("join Bob");
		console.plugin.getConfig().set("regels", "Geen griefen");
		says("Bob", "regels", "§3De regels van de server:", "§9Geen griefen");
	}

	@Test
	void levelShowsLevelAndAmountForNext() {
		run("join Bob");
		// The amounts in these tests grow by 50000 per level: level 1 needs 50000, level 3 needs
		// 150000 and level 5 needs 250000.
		says("Bob", "level", "§3Jij bent momenteel level §b1§3.",
				"§3Voor het volgende level heb je een banksaldo van §b€ 50000 §3nodig.");
		spelerData().set(key("Bob", "level"), 5);
		assertEquals("[Bob] §3Voor het volgende level heb je een banksaldo van §b€ 250000 §3nodig.", run("Bob /level").get(1));
	}

	@Test
	void moneyShowsGivesAndTakes() {
		// Bob starts with a balance of 1000.0 here; 1000 + 250 − 50 gives the 1200.0 checked
		// below.
		registeredWorldWith("Bob");
		run("join Cid", "perm Cid dorvara.money");
		says("Bob", "money", "§3Jouw banksaldo is: §b€ 1000.0§3.");
		says("Cid", "money give bob 250", "§3Je hebt §b€ 250 §3gegeven aan §bBob§3.");
		says("Cid", "money remove Bob 50", "§3Je hebt §b€ 50 §3afgenomen van §bBob§3.");
		says("Bob", "money", "§3Jouw banksaldo is: §b€ 1200.0§3.");
		says("Bob", "money give Bob 5", NO);
		says("Cid", "money give Nobody 5", NF);
		says("Cid", "money give Bob", "§3Gebruik §b/money <give, remove> <Speler> <Bedrag>§3.");
		says("Cid", "money give Bob veel", "§cJe moet een bedrag invoeren!");
		// Rejected commands leave the balance at 1200.0, checked straight against the economy.
		assertEquals(1200.0, DorvaRa.econ.getBalance("Bob"));
	}

	@Test
	void graycoinsShowsAddsAndRemoves() {
		players("graycoins");
		// A new player has 0; after adding 7 and removing 2 he has 5.
		says("Bob", "graycoins", "§3Jij hebt §b0 §3graycoins.");
		says("Cid", "graycoins add Bob 7", "§3Je hebt §b7 §3graycoins gegeven aan §bBob§3.", "§bBob §3heeft nu §b7 §3graycoins.");
		says("Cid", "graycoins remove Bob 2", "§3Je hebt §b2 §3graycoins afgenomen van §bBob§3.", "§bBob §3heeft nu §b5 §3graycoins.");
		says("Bob", "graycoins add Bob 9", NO);
		says("Bob", "graycoins", "§3Jij hebt §b5 §3graycoins.");
	}

	@Test
	void leningOnePerPlayerAndRemoved() {
		// Cid may set loans but not yet remove them, since lening.remove is a separate permission.
		players("lening.set");
		says("Bob", "lening", "§3Je hebt nog geen lening.");
		says("Cid", "lening set Bob abc", "§cJe moet een bedrag invoeren!");
		says("Cid", "lening set Bob 5000", "§bBob §3heeft nu een lening van: §b€ 5000§3.",
				"§3Zeg tegen de speler dat hij over een maand terug moet betalen!");
		// Only one loan per player: a second set is refused and the first stays.
		says("Cid", "lening set Bob 10", "§cDe ingevoerde speler heeft al een lening!");
		says("Bob", "lening", "§3Je hebt al een lening van §b€ 5000§3.",
				"§3Datum aangevraagd: §b" + new SimpleDateFormat("dd-MM-yyyy").format(new Date()) + "§3.");
		says("Bob", "lening set Bob 1", NO);
		says("Cid", "lening remove Bob", NO);
		run("perm Cid dorvara.lening.remove");
		says("Cid", "lening remove Bob", "§bBob §3heeft nu de lening van: §b€ 5000 §3afbetaalt.",
				"§3Bedankt dat jet netjes afgehandeldt hebt met de speler!");
		says("Cid", "lening remove Bob", "§cDe ingevoerde speler heeft geen lening!");
		says("Bob", "lening", "§3Je hebt nog geen lening.");
	}

	@Test
	void levelsCheckAndChangeLevelData() {
		// Cid gets both levels and levelsp; Bob later gets only levels, which allows check and
		// setsalaris but not setlevelup.
		players("levels", "levelsp");
		says("Bob", "levels check 1", NO);
		run("perm Bob dorvara.levels");
		says("Bob", "levels check 3", "§3LevelData informatie van level §b3§3.", "§3Salaris: §b300", "§3LevelUp: §b150000");
		says("Bob", "levels setsalaris 3 350", "§3Het salaris van level §b3 §3is veranderd naar §b€350§3.");
		says("Bob", "levels setlevelup 3 9", NO);
		says("Cid", "levels setlevelup 12 7000", "§3Het levelup bedrag van level §b12 §3is veranderd naar §b€7000§3.");
		says("Cid", "levels check 12", "§3LevelData informatie van level §b12§3.", "§3Salaris: §b1200", "§3LevelUp: §b7000");
		says("Cid", "levels check 13", "§cJe moet een getal tussen de 1 en de 12 invoeren!");
		says("Cid", "levels setsalaris 13 5", "§cJe moet een level invoeren! 1 t/m 12");
		says("Cid", "levels setlevelup 0 5", "§cJe moet een level invoeren! 1 t/m 12");
		// Read from disk, so this proves the changes were saved and that levels 0 and 13 got no
		// entries.
		YamlConfiguration file = YamlConfiguration.loadConfiguration(new File(folder, "leveldata.yml"));
		assertEquals(350, file.getInt("levels.3.salaris"));
		assertEquals(7000, file.getInt("levels.12.levelup"));
		assertFalse(file.contains("levels.13") || file.contains("levels.0"));
	}

	@Test
	void settersChangePlayerData() {
		// Each row is command, data key and value; the key is also the word shown in the reply.
		String[][] setters = { { "setlevel", "level", "12" }, { "setfitheid", "fitheid", "140" },
				{ "setprefix", "prefix", "Rechter" }, { "setrank", "rank", "Agent" }, { "kleur", "stadskleur", "&c" },
				{ "chatkleur", "chatkleur", "&f" } };
		players();
		for (String[] s : setters) {
			run("perm Cid dorvara." + s[0]);
			says("Cid", s[0] + " bob " + s[2], "§3De " + s[1] + " van §bBob §3is veranderd naar §b" + s[2] + "§3.");
		}
		says("Bob", "setprefix Bob Koning", NO);
		says("Cid", "setrank Bob", "§3Gebruik §b/setrank <Speler> <Rank>§3.");
		says("Cid", "kleur Nobody &a", NF);
		for (String bad : new String[] { "0", "x" }) {
			says("Cid", "setlevel Bob " + bad, "§cJe moet een level invoeren! 1 t/m 12");
		}
		// Fitheid runs from 1 to 140, with a separate message for each bound and for non-numbers.
		says("Cid", "setfitheid Bob 0", "§cFitheid kan niet lager gezet worden dan 1!");
		says("Cid", "setfitheid Bob 141", "§cFitheid kan niet hoger gezet worden dan 140!");
		says("Cid", "setfitheid Bob x", "§cJe moet een getal tussen de 1 en de 140 invoeren!");
		YamlConfiguration file = YamlConfiguration.loadConfiguration(new File(folder, "spelerdata.yml"));
		for (String[] s : setters) {
			// Every stored value is compared as a string, so level 12 and colour "&c" both check
			// as typed.
			assertEquals(s[2], String.valueOf(file.get(key("Bob", s[1]))));
		}
	}
}
