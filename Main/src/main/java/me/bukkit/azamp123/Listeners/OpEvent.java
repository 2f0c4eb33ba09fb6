/*
 * When an operator joins, sets the join message to the configured op text; other players' join
 * messages are left unchanged here.
 */
package me.bukkit.azamp123.Listeners;

import me.bukkit.azamp123.MessageManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class OpEvent implements Listener {

	@EventHandler
	public void OP(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		MessageManager.getInstance().player(p);
		if (p.isOp()) {
			// When OpMsgStatus is off, op returns null, so the join message is set to null.
			e.setJoinMessage(MessageManager.getInstance().op(p));
		}
	}
}
