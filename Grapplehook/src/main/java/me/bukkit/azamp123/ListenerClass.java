/*
 * Moves a player who right-clicks a block with a fishing rod to just past that block's corner: the
 * handler filters interactions, then the helper checks rod and action and teleports.
 */
package me.bukkit.azamp123;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.FishHook;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class ListenerClass implements Listener {
	FishHook f;
	Grapplehook configGetter;
	@SuppressWarnings("deprecation")
	public ListenerClass(Grapplehook plugin) {
		// Registering in the constructor means creating the object is enough to start receiving
		// events.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		configGetter = plugin;
	}
	@SuppressWarnings("deprecation")
	private void teleportinword(Player player, PlayerInteractEvent e) {
		Action action = e.getAction();
		ItemStack item = e.getItem();
		Location location = player.getEyeLocation();
		e.useItemInHand();
		Event.Result v = Event.Result.ALLOW;
		if (item.getType() == Material.FISHING_ROD && action == Action.RIGHT_CLICK_BLOCK) {
			// Example: clicking block (10, 64, -3) sends the player to (11, 65, -2), using whole
			// coordinates, so the destination is a block corner.
			int x = e.getClickedBlock().getX()+1;
			int y = e.getClickedBlock().getY()+1;
			int z= e.getClickedBlock().getZ()+1;
			player.teleport(new Location(player.getWorld(),x,y,z));
		}
	}
	@SuppressWarnings("deprecation")
	@EventHandler()
	public void fishrod(PlayerInteractEvent e) {
		Action action = e.getAction();
		ItemStack item = e.getItem();
		// Returning on a null item here keeps the helper's item.getType() call from failing.
		if (action == Action.PHYSICAL || item == null || item.getType() == Material.AIR) {
			return;
		}
		if (action == Action.LEFT_CLICK_BLOCK) {
			return;
		}
		if(item.getType()==Material.FISHING_ROD) {
		}
		teleportinword(e.getPlayer(), e);
	}

}
