/*
 * Checks what enabling the plugin leaves behind, namely its YAML files, default settings and three
 * scheduled tasks, that it stays disabled without Vault or an economy, and the main command's help
 * and reload. disk() parses a file afresh on each call, so assertions see what was saved, and
 * write() replaces a file's whole text for a later reload to read.
 */
package com.dorvara;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import console.Console;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class StartTest extends PluginTest {

	FileConfiguration disk(String name) {
		return YamlConfiguration.loadConfiguration(new File(folder, name));
	}

	void write(String name, String text) throws Exception {
		Files.write(new File(folder, name).toPath(), text.getBytes("UTF-8"));
	}

	@Test
	void enableWritesFilesAndSchedulesTimers() {
		assertTrue(new File(folder, "werelddata.yml").exists());
		assertTrue(new File(folder, "spelerdata.yml").exists());
		assertTrue(disk("config.yml").getBoolean("wereldMessage"));
		FileConfiguration levels = disk("leveldata.yml");
		// Levels 1 to 12 default to a salary of 100 × level and a levelup of 50000 × level; level
		// 7 gives 700 and 350000.
		for (int i = 1; i <= 12; i++) {
			assertEquals(100 * i, levels.getInt("levels." + i + ".salaris"));
			assertEquals(50000 * i, levels.getInt("levels." + i + ".levelup"));
		}
		assertTrue(console.plugin.isEnabled());
		assertEquals(3, console.server.getScheduler().getPendingTasks().size());
	}

	@Test
	void withoutVaultOrEconomyDisabled() throws Exception {
		List<LogRecord> log = new ArrayList<>();
		Handler h = new Handler() {
			public void publish(LogRecord r) {
				log.add(r);
			}
			public void flush() {
			}
			public void close() {
			}
		};
		Logger logger = Logger.getLogger("DorvaRa");
		logger.addHandler(h);
		try {
			// First without Vault, then with Vault but no economy, each in its own subfolder; both
			// must log the same severe line first and schedule nothing.
			for (boolean vault : new boolean[] { false, true }) {
				log.clear();
				Console c = new Console(new File(folder, "v" + vault), vault, false);
				assertFalse(c.plugin.isEnabled());
				assertTrue(c.server.getScheduler().getPendingTasks().isEmpty());
				assertEquals(Level.SEVERE, log.get(0).getLevel());
				assertEquals("[DorvaRa] - Disabled due to no Vault dependency found!", log.get(0).getMessage());
			}
		} finally {
			// Loggers are shared by name across the JVM, so the handler is removed even when an
			// assertion fails.
			logger.removeHandler(h);
		}
	}

	@Test
	void mainCommandHelpAndReload() throws Exception {
		run("join Admin", "op Admin", "join Bob");
		List<String> help = run("Admin /dorvara");
		assertEquals(29, help.size());
		assertEquals("[Admin] §3/dorvara reload §b- §3Herlaad de config en de data bestanden", help.get(2));
		assertEquals(help, run("Admin /ab"));
		assertEquals(help, run("Admin /dorvara x"));
		assertEquals(asList("[Bob] §cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that this is in error."),
				run("Bob /dorvara reload"));
		// Each file is overwritten whole, so after the reload only these keys remain.
		write("config.yml", "regels: R");
		write("werelddata.yml", "world:\n  wetboek: W");
		write("spelerdata.yml", player("Admin").getUniqueId() + ":\n  level: 7");
		write("leveldata.yml", "levels:\n  7:\n    levelup: 123");
		assertEquals(asList("[Admin] §3De config en data bestanden zijn herladen."), run("Admin /ab reload"));
		assertTrue(run("Admin /regels").contains("[Admin] §9R"));
		assertTrue(run("Admin /wetboek").contains("[Admin] §9W"));
		assertEquals(asList("[Admin] §3Jij bent momenteel level §b7§3.", "[Admin] §3Voor het volgende level heb je een banksaldo van §b€ 123 §3nodig."),
				run("Admin /level"));
		// Joining the unregistered nether after the reload still saves Carl's fitheid of 35.
		run("join Carl nether");
		assertEquals(35, disk("spelerdata.yml").getInt(player("Carl").getUniqueId() + ".fitheid"));
	}
}
