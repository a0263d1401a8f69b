/*
 * Holds the base health read from base-health, 20 when the key is absent, and adds itself to cfgs
 * on construction.
 */
package ru.velnoren.elephantcore.configuration;

import org.bukkit.plugin.java.JavaPlugin;

import ru.velnoren.elephantcore.api.configuration.EConfiguration;

public class EConfig extends EConfiguration {
	
	// No initializer: loadcfg runs in the super constructor.
	public double health;
	
	public EConfig(String path, JavaPlugin plugin) {
		super(path, plugin);
		cfgs.add(this);
	}

	@Override
	public void loadcfg() {
		health = getDouble("base-health", 20);
	}
}
