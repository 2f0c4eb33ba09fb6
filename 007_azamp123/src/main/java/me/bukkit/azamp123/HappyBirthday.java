package me.bukkit.azamp123;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.EntityEffect;
import org.bukkit.Instrument;
import org.bukkit.Material;
import org.bukkit.Note;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class HappyBirthday extends JavaPlugin {
	Instrument flute;
	Note n;
	Note.Tone t;
	Boolean y;

	public void onEnable() {
		getLogger().info("Happy bithdays have come to minecraft");
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] agrs) {

		if (cmd.getName().equalsIgnoreCase("birthday") && sender instanceof Player) {

			// Declared final so the anonymous task below can capture it.
			final Player player = (Player) sender;
			player.getInventory().addItem(new ItemStack(Material.CAKE));
			player.setItemOnCursor(new ItemStack(Material.DIAMOND));
			Bukkit.broadcastMessage(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + "BIRTHDAYS" + ChatColor.GRAY + "]"
					+ ChatColor.GREEN + "Everyone It is " + player.getName() + " Birthday today");
			player.playEffect(EntityEffect.FIREWORK_EXPLODE);
			player.sendMessage(ChatColor.AQUA + "Happy Birthday to you, Happy Birthday to you, Happy Birthday dear "
					+ player.getName() + " Happy Birthday to you!");

			// Nineteen tones at indexes 0 to 18, played one per run in this order.
			List<Note.Tone> Notes = new ArrayList<Note.Tone>();

			Notes.add(Note.Tone.C);
			Notes.add(Note.Tone.C);
			Notes.add(Note.Tone.D);
			Notes.add(Note.Tone.C);
			Notes.add(Note.Tone.F);
			Notes.add(Note.Tone.E);
			Notes.add(Note.Tone.C);
			Notes.add(Note.Tone.C);
			Notes.add(Note.Tone.D);
			Notes.add(Note.Tone.C);
			Notes.add(Note.Tone.G);
			Notes.add(Note.Tone.F);
			Notes.add(Note.Tone.C);
			Notes.add(Note.Tone.C);
			Notes.add(Note.Tone.C);
			Notes.add(Note.Tone.A);
			Notes.add(Note.Tone.F);
			Notes.add(Note.Tone.E);
			Notes.add(Note.Tone.D);

			// First note after 1 tick, then one every 10 ticks, which is half a second at 20 ticks
			// per second.
			new BukkitRunnable() {
				// Starts at -1 so the first increment plays index 0.
				int i = -1;

				public void run() {

					i++;

					// Note 14 is played one octave higher
					if (i != 14) {
						player.playNote(player.getLocation(), Instrument.PIANO,
								Note.natural(1, (Note.Tone) Notes.get(i)));
					} else {
						player.playNote(player.getLocation(), Instrument.PIANO,
								Note.natural(2, (Note.Tone) Notes.get(i)));
					}

					// Index 18 is the last tone, so without cancelling here the next run would
					// call get(19) and throw.
					if (i == 18)
						this.cancel();
				}
			}.runTaskTimer(this, 1L, 10L);

			return true;
		} else if (cmd.getName().equalsIgnoreCase("gift") && sender instanceof Player) {
			// Returning false makes Bukkit show the command's usage message.
			if (agrs.length == 0)
				return false;
			Player player = (Player) sender;
			ItemStack Gift = player.getInventory().getItemInMainHand();
			Player player2 = getServer().getPlayer(agrs[0]);
			// getPlayer gives null when no online player matches the name.
			if (player2 == null)
				return false;

			// A single row of 9 slots, titled with the giver's name.
			Inventory inv = getServer().createInventory(player2, 9, "Gift from " + player.getName());

			inv.addItem(Gift);
			player.getInventory().remove(Gift);
			player2.openInventory(inv);
			return true;
		} else {
			return false;
		}
	}

}
