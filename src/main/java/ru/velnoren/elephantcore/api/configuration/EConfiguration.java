/*
 * Base for YAML config files. Each constructor copies the bundled resource when the file is
 * missing, then loads the file and calls the subclass hook loadcfg. reloadCfgs repeats load and
 * loadcfg for every entry of the static cfgs list, which this class never fills.
 */
package ru.velnoren.elephantcore.api.configuration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class EConfiguration extends YamlUtils {
		
	public static List<EConfiguration> cfgs = new ArrayList<EConfiguration>();
	
	public static void reloadCfgs() {
		for(EConfiguration cfg : cfgs) {
			cfg.reloadCfg();
		}
	}
	
	public EConfiguration(File file, JavaPlugin plugin) {
		super(file);
		if(!checkExists()) 
			createFile(plugin);		
		load();
		loadcfg();
	}
	
	public EConfiguration(String path, JavaPlugin plugin) {
		super(path);
		if(!checkExists()) 
			createFile(plugin);		
		load();
		loadcfg();
	}

	public abstract void loadcfg();
	
	public void reloadCfg() {
		this.load();
		this.loadcfg();
	}
	
	private boolean checkExists() {
		if(fileExists()) {
			return true;
		}
		return false;
	}
	
	private void createFile(JavaPlugin plugin) {
		// Only the file name is used, so the resource must sit at the jar root under that name;
		// true overwrites.
		plugin.saveResource(getFile().getName(), true);
	}
}
