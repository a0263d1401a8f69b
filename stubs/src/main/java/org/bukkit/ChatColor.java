// Stand-in for the Bukkit API: chat colours as the server's '§' codes.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), GREEN('a');

	private char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	/** altChar before a colour or format code letter becomes '§'. */
	public static String translateAlternateColorCodes(char altChar, String text) {
		char[] chars = text.toCharArray();
		for(int i = 0; i < chars.length - 1; i++) {
			if(chars[i] == altChar && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(chars[i + 1]) >= 0)
				chars[i] = '\u00a7';
		}
		return new String(chars);
	}
}
