/*
 * Replaces the quit message with the configured leave text from MessageManager, filling in the
 * leaving player's name and the server name.
 */
package me.bukkit.azamp123.Listeners;

import me.bukkit.azamp123.MessageManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class LeaveEvent implements Listener {

	@EventHandler
	public void Leavemsg(PlayerQuitEvent e) {
		Player player = e.getPlayer();
		// The returned name is unused; Leave reads it again.
		MessageManager.getInstance().player(player);
		e.setQuitMessage(MessageManager.getInstance().Leave(player));
	}
}
