/*
 * Replaces each death message with the configured text from MessageManager, filling in the
 * player's name, the server name and any killer.
 */
package me.bukkit.azamp123.Listeners;

import me.bukkit.azamp123.MessageManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathEvent implements Listener {

	@EventHandler
	public void DeathMsg(PlayerDeathEvent e) {
		Player player = e.getEntity();
		MessageManager.getInstance().player(player);
		// The returned name is unused; Death looks up the killer itself.
		MessageManager.getInstance().killer(player);
		e.setDeathMessage(MessageManager.getInstance().Death(player));
	}
}
