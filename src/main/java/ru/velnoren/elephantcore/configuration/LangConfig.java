/*
 * Binds the lang file as a configuration in cfgs, but its loadcfg reads nothing, so loading keeps
 * no state here.
 */
package ru.velnoren.elephantcore.configuration;

import org.bukkit.plugin.java.JavaPlugin;

import ru.velnoren.elephantcore.api.configuration.EConfiguration;

public class LangConfig extends EConfiguration {
	
	public LangConfig(String path, JavaPlugin plugin) {
		super(path, plugin);
		cfgs.add(this);
	}

	@Override
	public void loadcfg() {
		// No message is read yet.
	}
}
