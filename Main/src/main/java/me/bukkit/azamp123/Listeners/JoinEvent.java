/*
 * Replaces the join message with the configured greeting from MessageManager, filling in the
 * joining player's name and the server name.
 */
package me.bukkit.azamp123.Listeners;

import me.bukkit.azamp123.Main;
import me.bukkit.azamp123.MessageManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {
	Main m;

	@EventHandler
	public void join(PlayerJoinEvent e) {
		// The returned name is unused; join reads it again itself.
		MessageManager.getInstance().player(e.getPlayer());
		e.setJoinMessage(MessageManager.getInstance().join(e.getPlayer()));
	}
}
