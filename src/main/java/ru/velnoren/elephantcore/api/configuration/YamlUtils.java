/*
 * Binds one YAML file to its path. getPlayerDatabase builds plugins/<plugin
 * name>/players/<uuid>.yml and loads it only when it exists, so a first-time player starts empty
 * and getDouble returns its default. Every set saves the whole file, and IO failures surface as
 * UncheckedIOException.
 */
package ru.velnoren.elephantcore.api.configuration;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import ru.velnoren.elephantcore.EC;

/**
 * A YAML file bound to its path; set writes it at once.
 */
public class YamlUtils {
	
	private File file;
	private YamlConfiguration yml = new YamlConfiguration();
	
	public YamlUtils(File file) {
		this.file = file;
	}
	
	public YamlUtils(String path) {
		this(new File(path));
	}
	
	public static YamlUtils getPlayerDatabase(Player p) {
		YamlUtils db = new YamlUtils("plugins/" + EC.get().getName() + "/players/" + p.getUniqueId() + ".yml");
		// Without this check, load on a missing file would throw.
		if(db.fileExists())
			db.load();
		return db;
	}
	
	public File getFile() {
		return file;
	}
	
	public boolean fileExists() {
		return file.exists();
	}
	
	public void load() {
		try {
			yml.load(file);
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	public void set(String path, Object value) {
		yml.set(path, value);
		try {
			yml.save(file);
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	public double getDouble(String path, double def) {
		return yml.getDouble(path, def);
	}
}
