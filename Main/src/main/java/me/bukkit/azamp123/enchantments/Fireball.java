/*
 * Turns a held diamond or iron sword into a "Ghastly Sword" and fires a large fireball from it.
 * fishrod renames a copy of the item's meta and calls teleportinword, then returns the meta for
 * every action except PHYSICAL and LEFT_CLICK_BLOCK. teleportinword spawns the fireball only on a
 * right click of a block, with the player as shooter. Applying the returned meta is left to the
 * caller.
 */
package me.bukkit.azamp123.enchantments;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.LargeFireball;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Fireball implements Listener {

	/**
	 * Most recent fireball spawned; each spawn replaces it.
	 */
	LargeFireball l;

	/**
	 * Expects a non-null item, which fishrod checks before calling.
	 */
	private void teleportinword(Player player, PlayerInteractEvent e) {
		Action a = e.getAction();
		ItemStack is = e.getItem();
		player.getEyeLocation();
		e.useItemInHand();
		Event.Result v = Event.Result.ALLOW;
		Material m = Material.DIAMOND_SWORD;
		Material m1 = Material.IRON_SWORD;
		if (is.getType() == m || is.getType() == m1) {
			if (a == Action.RIGHT_CLICK_BLOCK) {
				// Clicked block (10, 64, -3) gives a spawn point at (11, 65, -2).
				int x = e.getClickedBlock().getX() + 1;
				int y = e.getClickedBlock().getY() + 1;
				int z = e.getClickedBlock().getZ() + 1;
				Location i = new Location(player.getWorld(), x, y, z);
				l = player.getWorld().spawn(i, LargeFireball.class);
				l.setShooter(player);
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
		if (a != Action.PHYSICAL && is != null
				&& a != Action.LEFT_CLICK_BLOCK) {
			if (is.getType() == Material.DIAMOND_SWORD) {

			} else if (is.getType() == Material.IRON_SWORD) {

			}
			// The name reaches the item only once the caller passes this meta to setItemMeta.
			meta.setDisplayName(ChatColor.DARK_BLUE + "Ghastly Sword");
			this.teleportinword(e.getPlayer(), e);
			return meta;
		}
		return null;
	}

}
