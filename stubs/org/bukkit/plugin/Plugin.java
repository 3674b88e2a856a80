// Stand-in (stubs/) for Bukkit's Plugin: what the server and other code see of a plug-in.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {

	String getName();

	File getDataFolder();

	FileConfiguration getConfig();

	void saveConfig();

	void reloadConfig();

	Server getServer();

	boolean isEnabled();

	void onEnable();

	void onDisable();
}
