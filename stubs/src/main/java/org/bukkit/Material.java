// Stand-in for the Bukkit API: the materials the plugin names.
package org.bukkit;

public enum Material {
	AIR, STAINED_GLASS_PANE;

	public static Material getMaterial(String name) {
		try {
			return valueOf(name);
		} catch(IllegalArgumentException e) {
			return null;
		}
	}
}
