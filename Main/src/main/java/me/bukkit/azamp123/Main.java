/*
 * Handles the "GE" command by charging experience levels and applying a renamed item meta to the
 * held sword or bow, and handles "birthday zoo" by handing out a cake and an egg. The renamed meta
 * comes from the fishrod method of Fireball, Lightningbolt or Machinegun. Each of those is fed a
 * PlayerInteractEvent built here from the held item. onEnable links MessageManager to this plugin,
 * then registers the listeners. Setup writes the default message keys only while Activated is
 * false.
 */
package me.bukkit.azamp123;

import me.bukkit.azamp123.Listeners.DeathEvent;
import me.bukkit.azamp123.Listeners.JoinEvent;
import me.bukkit.azamp123.Listeners.LeaveEvent;
import me.bukkit.azamp123.Listeners.OpEvent;
import me.bukkit.azamp123.enchantments.Fireball;
import me.bukkit.azamp123.enchantments.Lightningbolt;
import me.bukkit.azamp123.enchantments.Machinegun;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry class. It handles the "GE" and "birthday zoo" commands, and only for player
 * senders. It registers the four message listeners on enable and writes the default message keys
 * into the loaded config.
 */
public class Main extends JavaPlugin {
	/**
	 * False on enable only when the config lacks "Server Name:", which lets Setup write the
	 * defaults; set true right after Setup runs.
	 */
	boolean Activated;

	/**
	 * Holds the event most recently built by onCommand, which is passed to each enchantment's
	 * fishrod.
	 */
	PlayerInteractEvent e;

	public void onEnable() {
		// Assigned before any listener is registered, so MessageManager already has the plugin by
		// the time events arrive.
		MessageManager.m = this;
		Bukkit.getServer().getPluginManager().registerEvents(new JoinEvent(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new DeathEvent(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new LeaveEvent(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new OpEvent(), this);
		// A config that already holds the settings is kept as the admin left it.
		Activated = getConfig().contains("Server Name:");
		Setup();
		// From here on any further Setup call returns without writing.
		Activated = true;
		getLogger().info("HAppy bithdays have come to minecraft");
	}

	public void onDisable() {

	}

	public void Setup() {
		if (Activated)
			return;
		// Every key here keeps its trailing colon, and lookups must use the same exact spelling;
		// the cost keys in onCommand likewise end in ": ".
		getConfig().set("//", "To Represent the player for event type <Player> To represent your Server name type <ServerName> to represent a players killer type <Killer> Hope you like this plugin.\\");
		getConfig().set("Server Name:", "Unknown");
		getConfig().set("JoinMsg:", "<Player> has joined the game.");
		getConfig().set("LeaveMsg:", "<Player> has left the game.");
		getConfig().set("DeathMsg:", "<Player> was killed by <Killer>.");
		getConfig().set("OpMsg:", "The Op <Player> has Joined the game.");
		// Stored as a boolean, which getBoolean reads.
		getConfig().set("OpMsgStatus:", true);
		saveConfig();
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] agrs) {
		// Experience cost of each enchantment, rewritten on every command
		getConfig().set("Fireball Exp: ", 15);
		getConfig().set("Lightningbolt Exp: ", 25);
		getConfig().set("Machinegun Exp: ", 30);
		saveConfig();
		if (cmd.getName().equalsIgnoreCase("GE") && sender instanceof Player) {
			Player player = (Player) sender;
			// Both a subcommand and an enchantment name are needed, so "/GE Sword" alone stops
			// here.
			if (agrs.length < 2) {
				player.sendMessage("Please specify a subcommand");
				return true;
			}
			String subcmd = agrs[0];
			// Compared later with equals against fixed strings, so matching is case-sensitive:
			// "Fireball" does not match "fireball".
			Object name = agrs[1];
			Material m = Material.DIAMOND_SWORD;
			Material m1 = Material.IRON_SWORD;
			Material m2 = Material.BOW;
			ItemStack bw = new ItemStack(m2);
			ItemStack ds = new ItemStack(m);
			ItemStack is = new ItemStack(m1);
			// The held item stands in for the new stack of its own kind, so the comparisons below
			// match it and the meta is set on it.
			ItemStack held = player.getItemInHand();
			if (held.getType() == m)
				ds = held;
			if (held.getType() == m1)
				is = held;
			if (held.getType() == m2)
				bw = held;
			// The action is RIGHT_CLICK_AIR and there is no clicked block. Each fishrod therefore
			// returns its meta, but their teleportinword acts only on RIGHT_CLICK_BLOCK, so the
			// command itself spawns nothing.
			e = new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, held, null);
			int x = getConfig().getInt("Fireball Exp: ");
			int Z = getConfig().getInt("Lightningbolt Exp: ");
			int l = getConfig().getInt("Machinegun Exp: ");
			if (subcmd.equals("Sword") && name.equals("fireball")) {
				if (player.hasPermission("GE.Sword.fireball")) {
					// Reference equality holds only when the held item was swapped in above, that
					// is when a diamond or iron sword is in hand.
					if (player.getItemInHand() == ds
							|| player.getItemInHand() == is) {
						// At cost 15, level 20 drops to 5, while level 14 gets the insufficient
						// message.
						if (player.getLevel() >= x) {
							player.setLevel(player.getLevel() - x);
							player.sendMessage("You have enchanted your sword wtith fireball");
							ItemMeta meta = new Fireball().fishrod(e);
							if (player.getItemInHand() == ds) {
								ds.setItemMeta(meta);
								return true;
							} else if (player.getItemInHand() == is) {
								is.setItemMeta(meta);
								return true;
							}
							return true;
						} else {
							player.sendMessage("You have insufficent Experience.");
							return true;
						}
					} else {
						player.sendMessage("This item can not hold this enchantment");
						return true;
					}
				} else {
					// A sender without the permission gets no message and keeps their levels.
					return true;
				}
			}
			// Not tied to the "Sword" subcommand
			if (name.equals("Lightningbolt")) {
				// "/GE Bow Lightningbolt" also lands here, and with a bow in hand it gets the "can
				// not hold" message.
				if (player.hasPermission("GE.Sword.Lightningbolt")) {
					if (player.getItemInHand() == ds
							|| player.getItemInHand() == is) {
						if (player.getLevel() >= Z) {
							player.setLevel(player.getLevel() - Z);
							player.sendMessage("You have enchanted your sword wtith Lightningbolt");
							ItemMeta meta = new Lightningbolt()
									.fishrod(e);
							if (player.getItemInHand() == ds) {
								ds.setItemMeta(meta);
								return true;
							} else if (player.getItemInHand() == is) {
								is.setItemMeta(meta);
								return true;
							}
							return true;
						} else {
							player.sendMessage("You have insufficent Experience.");
							return true;
						}
					} else {
						player.sendMessage("This item can not hold this enchantment");
						return true;
					}
				} else {
					return true;
				}
			}
			// The fireball and lightning branches return on every path, so only other names reach
			// this check.
			if (subcmd.equals("Bow")) {
				if (name.equals("Machinegun")) {
					if (player.hasPermission("GE.Bow.Machinegun")) {
						if (player.getItemInHand() == bw) {
							if (player.getLevel() >= l) {
								player.setLevel(player.getLevel() - l);
								player.sendMessage("You enchanted your bow with Machinegun");
								ItemMeta meta = new Machinegun().fishrod(e);
								bw.setItemMeta(meta);
								return true;
							} else {
								player.sendMessage("You have insufficent Experience.");
								return true;
							}
						} else {
							player.sendMessage("This item can not hold specified enchantment.");
							return true;
						}
					} else {
						return true;
					}
				} else if (name.equals("Flaregun")) {
					// Takes no levels and touches no item.
					if (player.hasPermission("GE.Bow.Flare")) {
						player.sendMessage("Indevelopment");
						return true;
					} else {
						return true;
					}
				} else {
					return true;
				}
			} else {
				// Unknown subcommands return true, so Bukkit prints no usage text.
				return true;
			}
		}
		else if (cmd.getName().equalsIgnoreCase("birthday zoo")
				&& sender instanceof Player) {
			Player player = (Player) sender;
			player.setItemInHand(new ItemStack(Material.CAKE));
			player.sendMessage("Happy Birthday to you, you live in a zoo, you smell like a monkey and you look like one to");
			// Puts the egg on the cursor rather than into the inventory.
			player.setItemOnCursor(new ItemStack(Material.MONSTER_EGG));
			return true;
		}

		// Reached for console senders and for any other command, so Bukkit shows the command's
		// usage.
		return false;
	}

}
