// Stand-in for the Bukkit API's server, and the host's part: main runs the plugin as a server does.
package org.bukkit;

import java.util.Map;

import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private PluginManager pluginManager = new PluginManager();

	/**
	 * Fixed here; Bukkit's server reports the version it runs.
	 */
	public String getBukkitVersion() {
		return "1.12.2-R0.1-SNAPSHOT";
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Not in Bukkit's Server: this builds the plugin.yml main class and calls onEnable itself.
	 */
	public JavaPlugin enable() throws ReflectiveOperationException {
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public Player join(String name) {
		Player p = new Player(name);
		pluginManager.callEvent(new PlayerJoinEvent(p));
		return p;
	}

	public void quit(Player p) {
		pluginManager.callEvent(new PlayerQuitEvent(p));
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server();
		JavaPlugin plugin = server.enable();
		for(String name : args) {
			Player p = server.join(name);
			System.out.println(name + ": max health " + p.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue() + ", health " + p.getHealth());
			server.quit(p);
		}
		plugin.onDisable();
	}
}
