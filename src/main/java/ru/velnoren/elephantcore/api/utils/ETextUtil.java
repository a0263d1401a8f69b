package ru.velnoren.elephantcore.api.utils;

import org.bukkit.ChatColor;

public class ETextUtil {

	/**
	 * '&' colour codes become the '§' codes the server shows.
	 */
	public static String c(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}
}
