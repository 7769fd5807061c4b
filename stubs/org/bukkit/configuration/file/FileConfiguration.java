// Stand-in for the Bukkit server API: a configuration held as the nested maps that YAML reads.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	Map<String, Object> root = new LinkedHashMap<>();
	private Map<String, Object> defaults = Map.of();
	private boolean copyDefaults;

	/** Reads a dotted path such as Add.Group1 through the nested sections. */
	public String getString(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null ? null : value.toString();
	}

	/** Here the options are held by the configuration itself. */
	public FileConfiguration options() {
		return this;
	}

	/** With true, save also writes each key of the defaults that the configuration lacks. */
	public FileConfiguration copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults.root;
	}

	public void save(File file) throws IOException {
		if (copyDefaults) {
			merge(defaults, root);
		}
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.writeString(file.toPath(), new Yaml(options).dump(root));
	}

	/** Adds the keys that into lacks, keeping its values. */
	@SuppressWarnings("unchecked")
	private static void merge(Map<String, Object> from, Map<String, Object> into) {
		from.forEach((key, value) -> {
			Object held = into.putIfAbsent(key, value);
			if (held instanceof Map && value instanceof Map) {
				merge((Map<String, Object>) value, (Map<String, Object>) held);
			}
		});
	}
}
