/*
 * Mirrors Machinegun for a bow. fishrod names a copy of the item's meta "Machinegun", calls
 * teleportinword, and returns the meta for every action except PHYSICAL and LEFT_CLICK_BLOCK.
 * teleportinword works out a location one block past a right-clicked block and does nothing more
 * with it. Main answers the Flaregun subcommand with a message and never calls this class.
 */
package me.bukkit.azamp123.enchantments;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Beacon;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Flaregun implements Listener {

	Beacon b;
	Arrow p;
	ProjectileLaunchEvent l;

	private void teleportinword(Player player, PlayerInteractEvent e) {
		Action a = e.getAction();
		ItemStack is = e.getItem();
		player.getEyeLocation();
		e.useItemInHand();
		Event.Result v = Event.Result.ALLOW;
		Material m = Material.BOW;
		// Expects a non-null item, which fishrod checks before calling.
		if (is.getType() == m) {
			if (a == Action.RIGHT_CLICK_BLOCK) {
				int x = e.getClickedBlock().getX() + 1;
				int y = e.getClickedBlock().getY() + 1;
				int z = e.getClickedBlock().getZ() + 1;
				Location i = new Location(player.getWorld(), x, y, z);
			}

		}
	}

	@EventHandler
	public ItemMeta fishrod(PlayerInteractEvent e) {
		Action a = e.getAction();
		ItemStack is = e.getItem();
		if (is == null) {
			return null;
		}
		ItemMeta meta = is.getItemMeta();
		// Renamed before the action check, so on a null return the renamed copy is simply dropped.
		meta.setDisplayName("Machinegun");
		if (a != Action.PHYSICAL && is != null && a != Action.LEFT_CLICK_BLOCK) {
			if (is.getType() == Material.BOW) {
			}
			this.teleportinword(e.getPlayer(), e);
			return meta;
		}
		return null;
	}

}
