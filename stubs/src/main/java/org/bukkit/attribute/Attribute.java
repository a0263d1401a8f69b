// Stand-in for the Bukkit API: the attributes the plugin reads.
package org.bukkit.attribute;

public enum Attribute {
	GENERIC_MAX_HEALTH
}
