/*
 * On join, reads the player's saved health, falls back to the configured base health, stores it as
 * the EPlayer's Health param and applies it. On quit, saves the EPlayer and drops it from the
 * registry by UUID string.
 */
package ru.velnoren.elephantcore.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import ru.velnoren.elephantcore.EC;
import ru.velnoren.elephantcore.api.configuration.YamlUtils;
import ru.velnoren.elephantcore.api.entity.EPlayer;
import ru.velnoren.elephantcore.api.entity.util.ParamProvider;

public class EPlayerListener implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		EPlayer ep = EPlayer.getEPlayer(e.getPlayer());
		// The true flag keeps fractional values; with false, ParamProvider truncates toward zero
		// (3.9 gives 3).
		ParamProvider health = new ParamProvider("Health", YamlUtils.getPlayerDatabase(e.getPlayer()).getDouble("health", EC.cfg.health), true);
		ep.params.put(health.getKey(), health);
		// Runs after the put so the value just read is the one applied; a rejoin after saving 35
		// gives max health 35.
		ep.updateHealth();
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		EPlayer.getEPlayer(e.getPlayer()).savePlayer();
		// A returning player is a new Player object, so the EPlayer goes.
		EPlayer.registered.remove(e.getPlayer().getUniqueId().toString());
	}
}
