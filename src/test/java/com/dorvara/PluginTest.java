package com.dorvara;

import com.dorvara.data.SpelerData;

import console.Console;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts the stand-in server through the console, as README runs it, in a new data folder per test. */
abstract class PluginTest {

	@TempDir
	File folder;

	Console console;

	@BeforeEach
	void start() throws Exception {
		console = new Console(folder, true, true);
	}

	/** Runs console lines and returns what they printed. */
	List<String> run(String... lines) {
		int from = console.lines.size();
		for (String line : lines) {
			console.run(line);
		}
		return new ArrayList<>(console.lines.subList(from, console.lines.size()));
	}

	/** An operator "Admin" who has registered the world "world", and a new player joining it. */
	void registeredWorldWith(String player) {
		run("join Admin", "op Admin", "Admin /wereld add world", "join " + player);
	}

	Player player(String name) {
		return console.server.getPlayer(name);
	}

	FileConfiguration spelerData() {
		return SpelerData.getInstance().getSpelerData();
	}

	String key(String player, String field) {
		return player(player).getUniqueId() + "." + field;
	}
}
