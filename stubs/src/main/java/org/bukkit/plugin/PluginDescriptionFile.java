// Bukkit stand-in.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	final Map<String, Object> yml;
	public PluginDescriptionFile(InputStream in) { yml = new Yaml().load(in); }
	public String getName() { return "" + yml.get("name"); }
	public String getMain() { return "" + yml.get("main"); }
	public String getVersion() { return "" + yml.get("version"); }
	/**
	 * Reads only author and gives ["null"] when it is absent; Bukkit also reads authors.
	 */
	public List<String> getAuthors() { return Arrays.asList("" + yml.get("author")); }
	public Map<String, Map<String, Object>> getCommands() { return (Map) yml.getOrDefault("commands", new HashMap<>()); }
}
