// Stand-in for the Bukkit API: a plugin's main class, named by its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private String name = (String) new Yaml().<Map<String, Object>>load(getClass().getClassLoader().getResourceAsStream("plugin.yml")).get("name");

	public void onEnable() {
	}

	public void onDisable() {
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public void saveResource(String resource, boolean replace) {
		File out = new File("plugins/" + name, resource);
		// Returns silently here; Bukkit's saveResource logs a warning that the file already
		// exists.
		if(out.exists() && !replace)
			return;
		try(InputStream in = getClass().getClassLoader().getResourceAsStream(resource)) {
			if(in == null)
				throw new IllegalArgumentException(resource);
			out.getParentFile().mkdirs();
			Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
