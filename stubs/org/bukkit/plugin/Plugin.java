// Stand-in (stubs/) for Bukkit's Plugin: what the server and other code see of a plug-in.
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {

	String getName();

	PluginDescriptionFile getDescription();

	File getDataFolder();

	FileConfiguration getConfig();

	void saveConfig();

	void reloadConfig();

	Logger getLogger();

	Server getServer();

	boolean isEnabled();

	void onEnable();

	void onDisable();
}
