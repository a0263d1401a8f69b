/*
 * Base for commands: subclasses supply execution, usage, description and permission, and getHelp
 * joins usage and description into one coloured help line.
 */
package ru.velnoren.elephantcore.api;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public abstract class BasicCommand {

	private String command;

	public BasicCommand(String command) {
		this.command = command;
	}

	public abstract void execute(CommandSender sender, String[] args);
	public abstract String getUsage();
	public abstract String getDescription();
	public abstract String getPermission();

	public String getName() {
		return this.command;
	}

	public String getHelp() {
		return ChatColor.GOLD + this.getUsage() + " - " + ChatColor.GREEN + this.getDescription();
	}
	
	/**
	 * True only for a Player, so the console sender or null gives false.
	 */
	public static boolean isValid(Object obj) {
		if(obj instanceof Player)
			return true;
		return false;
	}
}
