/*
 * Wraps a Bukkit Player with a map of named numeric parameters. Wrappers are cached by UUID string
 * in the static registered map, so getEPlayer returns the same wrapper for a player each time.
 * updateHealth and heal read the HEALTH entry, so it must be in params before they run. savePlayer
 * writes name, uuid and each parameter into the player's YAML database.
 */
package ru.velnoren.elephantcore.api.entity;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Player;

import ru.velnoren.elephantcore.api.configuration.YamlUtils;
import ru.velnoren.elephantcore.api.entity.util.ParamProvider;

public class EPlayer {
	
	public static Map<String, EPlayer> registered = new HashMap<String, EPlayer>();
	
	private static EPlayer addEPlayer(Player p) {
		if(registered.containsKey(p.getUniqueId().toString())) 
			return registered.get(p.getUniqueId().toString());
		EPlayer ep = new EPlayer(p);
		registered.put(p.getUniqueId().toString(), ep);
		return ep;
	}
	
	public static EPlayer getEPlayer(Player p) {
		return addEPlayer(p);
	}
	
	public Map<String, ParamProvider> params = new HashMap<String, ParamProvider>();
	private Player p;
	
	public EPlayer(Player p) {
		this.p = p;
	}
	
	@SuppressWarnings("deprecation")
	public void updateHealth() {
		// Runs only when the max-health base differs from HEALTH; it then sets the base and scales
		// the shown health to 20 whatever the real maximum.
		if(p.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue() != params.get("HEALTH").getValue()) {
			p.setHealthScaled(true);
			p.setHealthScale(20);
			p.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(params.get("HEALTH").getValue());
		}		
	}
	
	public void heal(double value) {
		// Caps at HEALTH: health 18 plus 5 with HEALTH 20 gives 20, not 23.
		if(p.getHealth() + value >= params.get("HEALTH").getValue())
			p.setHealth(params.get("HEALTH").getValue());
		else p.setHealth(p.getHealth() + value);
	}
	
	public Player getPlayer() {
		return p;
	}
	
	public void savePlayer() {
		YamlUtils pcfg = YamlUtils.getPlayerDatabase(p);
		pcfg.set("name", p.getName());
		pcfg.set("uuid", p.getUniqueId().toString());
		for(ParamProvider param : params.values()) {
			// Each parameter is stored under its name in lower case.
			pcfg.set(param.getName().toLowerCase(), param.getValue());
		}
	}
}
