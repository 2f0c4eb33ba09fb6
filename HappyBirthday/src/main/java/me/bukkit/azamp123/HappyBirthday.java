package me.bukkit.azamp123;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.EntityEffect;
import org.bukkit.Instrument;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Note;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * The birthday command lets a player celebrate their birthday in the server. People who are in the server 
 * Should be able to tell it is someone birthday using fun notes.
 * The player will also be able to gift items to each other. This item is the one that is in the player main hand. 
 * The item will be transferred to an inventory of size 9, shown to the receipent. 
 * It also stores two spots, "sas1" and "sas2", in the config; going to one also sets the horse color that
 * Bikes reads.
 *
 */

public class HappyBirthday extends JavaPlugin implements Listener{
	Instrument flute;
	Note n;
	Note.Tone t;
	Boolean y;

	public void onEnable() {
		this.getLogger().info("Happy bithdays have come to minecraft");
		getLogger().info("MINETRON has come to minecraft");
		getServer().getPluginManager().registerEvents(this, this);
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
				// getPlayer gives null when no online player matches the name.
				if (player2 == null)
					return false;
				//inv is an empty inventory that is only created once the gift command is entered. 
				//This inventory will only appear in player 2 who is the reciever of the gift. 
				Inventory inv = this.getServer().createInventory(player2, 9, "Gift from "+ player.getName()); 
				inv.addItem(Gift); 
				player.getInventory().setItemInMainHand(null); 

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
			// sas1, sas2, Mainframe and Programs go to arenasetspawn.
			// Returning false makes Bukkit show the usage text for the command.
			return arenasetspawn(sender, cmd, label, agrs, horse(sender, cmd));  
		}
	}

	/**
	 * The horse that Mainframe and Programs put the player on: the one they ride, else a new one
	 * where they stand.
	 */
	Horse horse(CommandSender sender, Command cmd) {
		if (!(sender instanceof Player) || !(cmd.getName().equalsIgnoreCase("Mainframe") || cmd.getName().equalsIgnoreCase("Programs")))
			return null;
		Player player = (Player) sender;
		if (player.getVehicle() instanceof Horse)
			return (Horse) player.getVehicle();
		return player.getWorld().spawn(player.getLocation(), Horse.class);
	}
    public static void Bikes(Horse h, Block b, Player p)
    {
    	double bh = h.getLocation().getY();
    	Horse.Color color = h.getColor();
    	color = Horse.Color.WHITE;
    	// Either equal heights or a white horse is enough to place water.
    	if(b.getLocation().getY() == bh || h.getColor() == color)
    	{
    		b.setType(Material.STATIONARY_WATER);
    	}
    	h.getColor();
    	color = Horse.Color.CHESTNUT;
		double bh2 = h.getLocation().getY();
		// Checked after the water step, so when the heights match the block ends as lava, since
		// the second setType wins.
		if(b.getLocation().getY() == bh2 || h.getColor() == color)
    	{
    		b.setType(Material.STATIONARY_LAVA);
    	}
    }
    public boolean arenasetspawn(CommandSender s, Command cmd, String l, String[] args, Horse h) {
    	// Null for non-player senders; every branch also tests instanceof, so player is set
    	// wherever it is used.
    	Player player = (s instanceof Player) ? (Player) s : null;
    	if (cmd.getName().equalsIgnoreCase("sas1") && (s instanceof Player)) {
    		getConfig().set("sas1.world", player.getLocation().getWorld().getName());
    		getConfig().set("sas1.x", player.getLocation().getX());
    		getConfig().set("sas1.y", player.getLocation().getY());
    		getConfig().set("sas1.z", player.getLocation().getZ());
    		getConfig().set("sas1.yaw", player.getLocation().getYaw());
    		getConfig().set("sas1.pitch", player.getLocation().getPitch());
    		saveConfig();
    		return true;
    	}
    	
    	else if (cmd.getName().equalsIgnoreCase("Mainframe") && (s instanceof Player)) {
    		World w = Bukkit.getWorld(getConfig().getString("sas1.world"));
    		double x = getConfig().getDouble("sas1.x");
    		double y = getConfig().getDouble("sas1.y");
    		double z = getConfig().getDouble("sas1.z");
    		// Read back as an int, so a stored yaw of 45.7 becomes 45 here.
    		float yaw = getConfig().getInt("sas1.yaw");
    		float pitch = getConfig().getInt("sas1.pitch");
    		 
    		Location loc = new Location(w,x,y,z,yaw,pitch);
    		// Player and horse are moved to the same spot before the player is mounted.
    		player.teleport(loc);
    		h.teleport(loc);
    		// Chestnut is the color Bikes turns into lava; "Programs" sets white, which gives
    		// water.
    		h.setColor(Horse.Color.CHESTNUT);
    		h.setPassenger(player);
    		return true;
    	}
    	
    	else if (cmd.getName().equalsIgnoreCase("sas2") && (s instanceof Player)) {
    		getConfig().set("sas2.world", player.getLocation().getWorld().getName());
    		getConfig().set("sas2.x", player.getLocation().getX());
    		getConfig().set("sas2.y", player.getLocation().getY());
    		getConfig().set("sas2.z", player.getLocation().getZ());
    		getConfig().set("sas2.yaw", player.getLocation().getYaw());
    		getConfig().set("sas2.pitch", player.getLocation().getPitch());
    		saveConfig();
    		return true;
    	}
    	else if (cmd.getName().equalsIgnoreCase("Programs") && (s instanceof Player)) {
    		World w = Bukkit.getWorld(getConfig().getString("sas2.world"));
    		double x = getConfig().getDouble("sas2.x");
    		double y = getConfig().getDouble("sas2.y");
    		double z = getConfig().getDouble("sas2.z");
    		float yaw = getConfig().getInt("sas2.yaw");
    		float pitch = getConfig().getInt("sas2.pitch");
    		 
    		Location loc = new Location(w,x,y,z,yaw,pitch);
    		player.teleport(loc);
    		h.teleport(loc);
    		h.setColor(Horse.Color.WHITE);
    		h.setPassenger(player);
    		return true;
    	}
		return false;
    }
    @EventHandler
    public void Damage(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        PlayerInventory pi = p.getInventory();
        ItemStack i = pi.getHelmet();
        ItemStack hatm = new ItemStack(Material.GOLD_HELMET);
        ItemStack hatml = new ItemStack(Material.DIAMOND_HELMET);
		Player player = e.getPlayer();
		// The block the player's feet are in, not the one beneath.
		Material m = player.getLocation().getBlock().getType();
		if((m == Material.STATIONARY_LAVA) || i == hatml || i == hatm){
			player.damage(20.0);
		}
		if((m == Material.STATIONARY_WATER) || i == hatm || i == hatml){
			player.damage(20.0);
		}
		// Riding a horse, the player turns the block they left into water or lava.
		if (player.getVehicle() instanceof Horse)
			Bikes((Horse) player.getVehicle(), e.getFrom().getBlock(), player);
	}
}
