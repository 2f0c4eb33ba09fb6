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
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * The birthday command lets a player celebrate their birthday in the server. People who are in the server 
 * Should be able to tell it is someone birthday using fun notes.
 * The player will also be able to gift items to each other. This item is the one that is in the player main hand. 
 * The item will be transferred to an inventory of size 9, shown to the receipent. 
 *
 */

public class HappyBirthday extends JavaPlugin{
	public void onEnable() {
		this.getLogger().info("Happy bithdays have come to minecraft");
	}

	public void onDisable() {}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] agrs) {
		if (cmd.getName().equalsIgnoreCase("birthday") && sender instanceof Player) {
			Player player = (Player) sender;

			//This code gives the player a cake as a present.
			ItemStack cake = new ItemStack(Material.CAKE);
			player.getInventory().addItem(cake);

			//This code gives the player a present
			ItemStack present =  new ItemStack(Material.DIAMOND);
			player.setItemOnCursor(present);

			//This code we are anouncing to everyone it is this player birthday today. 
			Bukkit.broadcastMessage(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + "BIRTHDAYS" + ChatColor.GRAY + "]" + ChatColor.GREEN + "Everyone It is " + player.getName()+  " Birthday today");

			//This code will allow fire works to explode when the birthday person does the happy Birthday Command
			player.playEffect(EntityEffect.FIREWORK_EXPLODE); 

			//This code will send the player a Happy birthday message
			player.sendMessage(ChatColor.AQUA + "Happy Birthday to you, Happy Birthday to you, Happy Birthday dear " + player.getName() + " Happy Birthday to you!");
			//This code is playing the the birthday song note block song in minecrafts

			// Notes is a varibale that contains 19 notes that will be played sequentially. 
			List <Note.Tone> Notes = new ArrayList<Note.Tone>();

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

			//This is a function that will play the notes,
			//i = is an index that keeps track of which notes have played. 
			new BukkitRunnable()
			{
				// The index starts at -1 because it is increased before use, so the first run
				// plays note 0.
				int i = -1;
				@Override 
				public void run()
				{
					// Each run plays at the player's current location, so the song follows the
					// player as they move.
					i++;
					// Note 14 is played one octave higher (octave 2 instead of 1) to make the high
					// note of the song.
					if (i == 14)
					{
						player.playNote(player.getLocation(), Instrument.PIANO, Note.natural(2, Notes.get(i))); 

					}
					else 
					{
						player.playNote(player.getLocation(), Instrument.PIANO, Note.natural(1, Notes.get(i))); 

					}


					// 18 is the last index of the 19 notes. If notes are added or removed, this
					// number must change too, or the list is read past its end or the song stops
					// early.
					if (i == 18) 
					{
						this.cancel(); 
					}
				}             
			}.runTaskTimer(this, 1L, 10L); 

			return true;

		}
		// Returning true here stops Bukkit from also showing the command's usage text.
		if (cmd.getName().equalsIgnoreCase("birthday") && sender instanceof ConsoleCommandSender)
		{
			sender.sendMessage(ChatColor.RED +  " Please join the game and use this command again" ); 
			return true; 
		}


		if (cmd.getName().equalsIgnoreCase("gift") && sender instanceof Player)
		{
			Player player = (Player) sender;
			// A player name is needed as the first argument.
			if(agrs.length > 0 && agrs[0] != null) {
				//Gift is an item stack that will contain the item that the player is holding on his main hand.
				ItemStack Gift = player.getInventory().getItemInMainHand(); 
				//this code is getting the player that in going to recieve the gift.
				//This player name is inputed in the gift as the first argument. 
				Player player2 = this.getServer().getPlayer(agrs[0]);
				//inv is an empty inventory that is only created once the gift command is entered. 
				//This inventory will only appear in player 2 who is the reciever of the gift. 
				Inventory inv = this.getServer().createInventory(player2, 9, "Gift from "+ player.getName()); 
				inv.addItem(Gift); 
				player.getInventory().remove(Gift); 

				//This code will make the reciept recieve the pop up of the gift. 
				player2.openInventory(inv); 
				return true;
			}
			else 
			{
				//error message
				player.sendMessage(ChatColor.RED + " Please specify a player to gift."); 
				return true; 
			}

		}
		if (cmd.getName().equalsIgnoreCase("gift") && sender instanceof ConsoleCommandSender)
		{
			sender.sendMessage(ChatColor.RED + " Please join the game and use this command again"); 

			return true; 
		}
		else {
			// Returning false makes Bukkit show the usage text for the command.
			return false;  
		}
	}
}
