/*
 * A Bukkit plugin that keeps player companies, job invites and job lists as flat keys in the
 * plugin config and shows each joining player a sidebar with their company name. It also keeps
 * four shared pet mobs spawned at startup that any player can rename or summon, and a birthday
 * command that hands out items. onEnable must run first, because the join handler and the Pet
 * command use the scoreboard, objective and mob fields it sets. Config changes made by commands
 * are written to disk by saveConfig in onDisable.
 */
package me.bukkit.azamp123;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wolf;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class PET extends JavaPlugin implements Listener{

	private Scoreboard board;
	private Objective objective;
	/**
	 * One sidebar score per player, looked up before adding so a player already in the map keeps
	 * their first entry.
	 */
	private HashMap<OfflinePlayer, Score> scores = new HashMap<OfflinePlayer, Score>();
	/**
	 * Holds the target of the most recent Hire, shared across all senders until the next Hire
	 * overwrites it.
	 */
	Player hired;
	/**
	 * Each pet is a single mob shared by every player, so any command on it affects what all other
	 * players see.
	 */
	Ocelot o;
	Wolf w;
	Pig p;
	Cow co;
	
	@Override
	public void onEnable() {
		getLogger().info("Jobs have come to minecraft");
		getLogger().info("HAppy bithdays have come to minecraft");
		board = Bukkit.getServer().getScoreboardManager().getNewScoreboard();
		// With the "dummy" criterion the server never changes these scores on its own, so only
		// code sets them.
		objective = board.registerNewObjective("Job", "dummy");
		objective.setDisplayName("Company");
		objective.setDisplaySlot(DisplaySlot.SIDEBAR);
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		// The four pets wait at the world's spawn until a player gets them.
		World world = getServer().getWorlds().get(0);
		o = world.spawn(world.getSpawnLocation(), Ocelot.class);
		w = world.spawn(world.getSpawnLocation(), Wolf.class);
		p = world.spawn(world.getSpawnLocation(), Pig.class);
		co = world.spawn(world.getSpawnLocation(), Cow.class);
	}

	@Override
	public void onDisable() {
		saveConfig();
	}  
	
	@EventHandler
	public void onplayerjoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		// Every player is shown the same plugin scoreboard instead of the server's main one.
		p.setScoreboard(board);
		// Reads the company saved by Create under the key "<player> Company"; the value becomes
		// the sidebar entry text.
		Object company = this.getConfig().get(p.getName() + " Company");
		if(scores.get(p) == null){
			scores.put(p, objective.getScore(ChatColor.AQUA + "" + company));	
		}
	}
	
 @Override
 public boolean onCommand(CommandSender sender, Command cmd, String label, String[] agrs){
	 if(cmd.getName().equalsIgnoreCase("Company") && sender instanceof Player){
	 Player player = (Player) sender; 
	   
		if(agrs.length == 0){
			player.sendMessage("Please specify a subcommand");
			return true;
		}

		Object company = this.getConfig().get(player.getName() + " Company");
		String subcmd = agrs[0];
		// Job lists are stored under the company name followed by "jobs:", as Create and addjob
		// write them.
		Object companyjobs = this.getConfig().get(company + "jobs:");
		Object name = agrs.length > 1 ? agrs[1] : null;
		// getInt gives 0 when the player has never been invited, so the invite lookup below then
		// uses "<player> job invite 0".
		int x = this.getConfig().getInt(player.getName() + " job invites amount:");
		Object companyinvites = this.getConfig().get(player.getName() + " job invite " + x);
			
			if(subcmd.equals("Create")){
				if(name == null){
				player.sendMessage("Please specify a name");
				return true;
				}
				this.getConfig().set(player.getName() + " Company", name);
				player.sendMessage("You have succesfully created a company named " + name);
				// A new company's job list starts as the single entry "Owner".
				this.getConfig().set(name + "jobs:", "Owner");
				return true;
			}		
			
			
			if(subcmd.equals("Hire")){
				hired = name == null ? null : getServer().getPlayer(name + "");
				if(hired != null){
				if(player.hasPermission("Company.hire")){
					// The invite goes under the hired player's new count, where join looks for it.
					x = this.getConfig().getInt(hired.getName() + " job invites amount:") + 1;
					this.getConfig().set(hired.getName() + " job invites amount:", x);
					hired.sendMessage(ChatColor.BLUE + "You have been hired at" + company + " do you wish to accept");
					this.getConfig().set(hired.getName() + " job invite " + x, company);
					return true;
					}
				return true;
				}
			return true;
			}
			
			if(subcmd.equals("join")){
				// Only the newest invite is matched: if Hire raised Bob's count to 1 and stored
				// "Acme" under "Bob job invite 1", then "/Company join Acme" reads that same key
				// and succeeds.
				if(name != null && name.equals(companyinvites)){
			 	if(player.hasPermission("Company.join")){
					player.sendMessage(ChatColor.BLUE + "You have joined " + name);
					this.getConfig().set(player.getName() + " job", name);
					return true;
				}
			 	return true;
				}
			return true;
			}
			
			if(subcmd.equals("addjob")){
				if(name == null){
			      player.sendMessage(ChatColor.RED + "Please include a job name.");
			      return true;
			    }
			  if(player.hasPermission("Company.addjob")){
			    // Appends to the stored string, so "Owner" becomes "Owner, Miner" after "addjob
			    // Miner".
			    this.getConfig().set(company + "jobs:", companyjobs + ", " + name);
			    return true;
			  }
			  return true;
			}
			// Any other subcommand is silently accepted, so Bukkit shows no usage message.
			return true;
	 }
		if(cmd.getName().equalsIgnoreCase("Pet") && sender instanceof Player){
			Player player=(Player) sender;
			if(agrs.length==0){
				player.sendMessage("Please specify a subcommand");
				return true;
			}
			String subcmd= agrs[0];
			Object name=agrs.length>1 ? agrs[1] : null;
			if("name".equals(subcmd)){
				if(name==null){
					 player.sendMessage("Please specify a name");
					 return true;
				}
				else{
					// One name is given to all four pets at once, whoever issues the command.
					o.setCustomName(name+"");
					o.setCustomNameVisible(true);
					w.setCustomName(name+"");
					w.setCustomNameVisible(true);
					co.setCustomName(name+"");
					co.setCustomNameVisible(true);
					p.setCustomName(name+"");
					p.setCustomNameVisible(true);
					 player.sendMessage("You have succesfully named your pet " +agrs[1]);
					 return true;
				}
			}
			if("get".equals(subcmd)){
				if("ocelot".equals(name)){
					if(player.hasPermission("pet.get.ocelot")){
						// Only the ocelot and wolf take an owner; the cow and pig are just healed,
						// moved and told to target the player.
						o.setOwner(player);
						o.teleport(player.getLocation());
						o.setTarget(player);
						o.setHealth(o.getMaxHealth());
						return true;
					}
					else{
						return true;
					}
				}
				if("cow".equals(name)){
					if(player.hasPermission("pet.get.cow")){
						co.setHealth(co.getMaxHealth());
						co.teleport(player.getLocation());
						co.setTarget(player);
						return true;
					}
					else{
						return true;
					}
				}
				if("wolf".equals(name)){
					if(player.hasPermission("pet.get.wolf")){
						w.setOwner(player);
						w.teleport(player.getLocation());
						w.setTarget(player);
						// Taming is set after the owner so the wolf behaves as this player's tamed
						// pet.
						w.setTamed(true);
						w.setHealth(w.getMaxHealth());
						return true;
					}
					else{
						return true;
					}
				}
				if("pig".equals(name)){
					if(player.hasPermission("pet.get.pig")){
						
						p.setHealth(p.getMaxHealth());
						p.teleport(player.getLocation());
						p.setTarget(player);
						return true;
					}
					else{
						return true;
					}
				}
				// Unknown pet names are accepted without a message; other Pet subcommands fall
				// through to the end and return false.
				return true;
			}
			
		}
		if(cmd.getName().equalsIgnoreCase("birthday zoo") && sender instanceof Player){
			Player player=(Player) sender;
			// Replaces whatever the player held with a cake, and then puts a spawn egg on the
			// cursor.
			player.setItemInHand(new ItemStack(Material.CAKE));
			player.sendMessage("Happy Birthday to you, you live in a zoo, you smell like a monkey and you look like one to");
			player.setItemOnCursor(new ItemStack(Material.MONSTER_EGG));
			
			
			
			
			return true;
		}
		
		
		
	// Returning false makes Bukkit send the command's usage text, which happens for non-player
	// senders and unmatched commands.
	return false;
}
}
