/*
 * Names a held diamond or iron sword "Zues's Lightningbolt" and calls down lightning with it.
 * fishrod renames a copy of the item's meta and calls teleportinword, then returns the meta for
 * any action other than PHYSICAL and LEFT_CLICK_BLOCK, and null otherwise. teleportinword strikes
 * only on a right click of a block. Main calls this with a RIGHT_CLICK_AIR event and takes just
 * the returned meta, so the command causes no strike.
 */
package me.bukkit.azamp123.enchantments;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.weather.LightningStrikeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Lightningbolt implements Listener {

	LightningStrikeEvent le;
	/**
	 * Most recent strike; each strike replaces it.
	 */
	LightningStrike l;

	private void teleportinword(Player player, PlayerInteractEvent e) {
		Action a = e.getAction();
		ItemStack is = e.getItem();
		player.getEyeLocation();
		e.useItemInHand();
		Event.Result v = Event.Result.ALLOW;
		Material m = Material.DIAMOND_SWORD;
		Material m1 = Material.IRON_SWORD;
		// Expects a non-null item, which fishrod checks before calling.
		if (is.getType() == m || is.getType() == m1) {
			if (a == Action.RIGHT_CLICK_BLOCK) {
				int x = e.getClickedBlock().getX() + 1;
				int y = e.getClickedBlock().getY() + 1;
				int z = e.getClickedBlock().getZ() + 1;
				Location i = new Location(player.getWorld(), x, y, z);
				// Strikes one block past the clicked block on each axis. For example, clicked block
				// (4, 60, 8) gives a strike at (5, 61, 9).
				l = player.getWorld().strikeLightning(i);
				// Moves the strike to the same location it was created at.
				l.teleport(i);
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
		// Set before the action check, so for PHYSICAL or LEFT_CLICK_BLOCK the renamed copy is
		// discarded with the null return.
		meta.setDisplayName(ChatColor.YELLOW + "Zues's Lightningbolt");
		if (a != Action.PHYSICAL && is != null && a != Action.LEFT_CLICK_BLOCK) {
			if (is.getType() == Material.DIAMOND_SWORD) {

			} else if (is.getType() == Material.IRON_SWORD) {

			}
			this.teleportinword(e.getPlayer(), e);
			return meta;
		}
		return null;
	}

}
