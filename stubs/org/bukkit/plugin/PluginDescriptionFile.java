// Stand-in (stubs/) for Bukkit's PluginDescriptionFile: name, main class and the
// commands of a plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	private final String name, main;
	private final Map<String, Map<String, Object>> commands;

	public PluginDescriptionFile(String name, String main) {
		this.name = name;
		this.main = main;
		this.commands = Collections.emptyMap();
	}

	@SuppressWarnings("unchecked")
	public PluginDescriptionFile(InputStream pluginYml) {
		Map<String, Object> yml = new Yaml().load(pluginYml);
		// A missing name or main becomes the text "null" here, whereas Bukkit rejects such a
		// plugin.yml with an InvalidDescriptionException.
		this.name = String.valueOf(yml.get("name"));
		this.main = String.valueOf(yml.get("main"));
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) yml.get("commands");
		this.commands = declared != null ? declared : Collections.emptyMap();
	}

	public String getName() {
		return name;
	}

	public String getMain() {
		return main;
	}

	public Map<String, Map<String, Object>> getCommands() {
		return commands;
	}
}
