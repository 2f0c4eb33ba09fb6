/*
 * Names a held bow "Machinegun" and shoots an arrow from it. fishrod renames a copy of the item's
 * meta, calls teleportinword, and returns the meta for every action except PHYSICAL and
 * LEFT_CLICK_BLOCK. teleportinword launches one arrow on a right click of a block while holding a
 * bow, with the player as shooter. Main passes a RIGHT_CLICK_AIR event and only keeps the meta, so
 * the command itself fires nothing.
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

public class Machinegun implements Listener {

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
		if (is.getType() == m) {
			if (a == Action.RIGHT_CLICK_BLOCK) {
				int x = e.getClickedBlock().getX() + 1;
				int y = e.getClickedBlock().getY() + 1;
				int z = e.getClickedBlock().getZ() + 1;
				Location i = new Location(player.getWorld(), x, y, z);
				// The arrow leaves from the player, not from the offset location computed above.
				p = player.launchProjectile(Arrow.class);
				// Constructed only to read the arrow back through getEntity; it is not handed to
				// the plugin manager here.
				l = new ProjectileLaunchEvent(p);
				boolean o = l.getEntity().getShooter().equals(player);
				if (o == true) {
					p.setShooter(player);
					if (a == Action.LEFT_CLICK_BLOCK) {
						o = false;
					}
				}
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
		// Renamed before the action check, so the renamed copy is lost whenever null is returned.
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
