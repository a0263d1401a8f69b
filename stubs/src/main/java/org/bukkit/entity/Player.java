// Stand-in for the Bukkit API: an online player, with an offline-mode UUID from the name.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private String name;
	private UUID uuid;
	private AttributeInstance maxHealth = new AttributeInstance();
	private boolean healthScaled;
	private double healthScale = 20;
	private double health = 20;

	public Player(String name) {
		this.name = name;
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public String getName() {
		return name;
	}

	/**
	 * Every attribute shares one instance here, unlike Bukkit.
	 */
	public AttributeInstance getAttribute(Attribute attribute) {
		return maxHealth;
	}

	public boolean isHealthScaled() {
		return healthScaled;
	}

	public void setHealthScaled(boolean scaled) {
		this.healthScaled = scaled;
	}

	public void setHealthScale(double scale) {
		this.healthScale = scale;
	}

	public double getHealth() {
		return health;
	}

	/**
	 * Unchecked here; Bukkit throws for health outside 0 to max.
	 */
	public void setHealth(double health) {
		this.health = health;
	}
}
