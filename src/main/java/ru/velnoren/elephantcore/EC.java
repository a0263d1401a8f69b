/*
 * Main plugin class: onEnable stores this instance in a static field, builds a shared signed
 * decimal formatter, loads config.yml and lang.yml, fills the background pane cache and registers
 * the player listener. The static fields stay null until onEnable has run. repeatCalc adds up
 * per-level attribute gains through calcAttribute.
 */
package ru.velnoren.elephantcore;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import ru.velnoren.elephantcore.api.inventory.EInvManager;
import ru.velnoren.elephantcore.configuration.EConfig;
import ru.velnoren.elephantcore.configuration.LangConfig;
import ru.velnoren.elephantcore.listener.EPlayerListener;

public class EC extends JavaPlugin {
	
	public static EC plugin;

	public static EC get() { return plugin; }

	/**
	 * Joins every digit of the Bukkit version string, so 1.12.2-R0.1-SNAPSHOT gives 112201; it
	 * runs at class load, so a server must already exist.
	 */
	public static final int VERSION = Integer.parseInt(Bukkit.getServer().getBukkitVersion().replaceAll("\\D", ""));
	
	public static DecimalFormatSymbols symbols;
	public static DecimalFormat df;
		
	public static EConfig cfg;
	public static LangConfig lang;

	@Override
	public void onEnable() {
		plugin = this;
		symbols = new DecimalFormatSymbols(new Locale("en","UK"));
		symbols.setDecimalSeparator('.');
		// CEILING rounding with an explicit sign gives +1.2346 for 1.23456 and -1.2345 for
		// -1.23456; with no required integer digits, 0.5 prints as +.5.
		df = new DecimalFormat(".0###",symbols);
		df.setNegativePrefix("-");
		df.setPositivePrefix("+");
		df.setRoundingMode(RoundingMode.CEILING);
		cfg = new EConfig("plugins/" + this.getName() + "/config.yml", this);
		lang = new LangConfig("plugins/" + this.getName() + "/lang.yml" , this);
		new EInvManager();
		getServer().getPluginManager().registerEvents(new EPlayerListener(), this);
	}
	
	@Override
	public void onDisable() {
		
	}
	
	/**
	 * Any type but 1 divides up by the eighth root of i, since 1 - (1 - x) is x; i 256 with up 1
	 * gives 0.5.
	 */
	public double calcAttribute(int i, double up, int type) {
		switch(type) {
		case 0:
			return 1 - (1 - (up / Math.sqrt(Math.sqrt(Math.sqrt(i)))));
		case 1:
			return up;
		default:
			return 1 - (1 - (up / Math.sqrt(Math.sqrt(Math.sqrt(i)))));
		}
	}
	
	/**
	 * Steps 1 to 50 add 1 each. Steps 51 to 300 add up divided by the eighth root of the step,
	 * with up falling to 0.13. Later steps add up unchanged. An i of zero or less returns 0.
	 */
	public double repeatCalc(int i) {
		double result = 0;
		int current = 0;
		double up = 1;
		while(current < i) {
			current++;
			if(current > 50 && current < 150)
				up -= 0.005;
			else if(current > 150 && current <= 300)
				up -= 0.0025;
			if(current <= 50) {
				result += calcAttribute(current, up, 1); 
				continue;
			}
			if(current > 50 && current <= 300) {
				result += calcAttribute(current, up, 0); 
				continue;
			}			
			result += calcAttribute(current, up, 1); 
		}
		return result;
	}
}
