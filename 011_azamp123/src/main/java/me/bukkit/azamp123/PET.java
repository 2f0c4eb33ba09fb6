package me.bukkit.azamp123;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wolf;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class PET extends JavaPlugin {
	Ocelot o;
	Wolf w;
	Pig p;
	Cow co;
		
	
	public void onEnable(){
		getLogger().info("HAppy bithdays have come to minecraft");
		
	}
	
	public void onDisable(){
		
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String []agrs){
		// Only players get past this check; other senders fall through and end at false.
		if(cmd.getName().equalsIgnoreCase("Pet") && sender instanceof Player){
			Player player=(Player) sender;
			// Guards agrs[0] against an empty argument array.
			if(agrs.length==0){
				player.sendMessage("Please specify a subcommand");
				return true;
			}
			String subcmd= agrs[0];
			// When only the subcommand is given, name stays null, so "/pet name" alone reaches the
			// name prompt.
			Object name=agrs.length>1 ? agrs[1] : null;
			if(subcmd=="name"){
				if(name==null){
					 player.sendMessage("Please specify a name");
					 return true;
				}
				else{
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
			if(subcmd=="get"){
				if(name==o){
					if(player.hasPermission("pet.get.ocelot")){
						o.setOwner(player);
						o.teleport(player.getLocation());
						o.setTarget(player);
						o.setHealth(1000000000);
						return true;
					}
					else{
						// A missing permission still returns true, so Bukkit prints no usage text
						// and the player gets no reply.
						return true;
					}
				}
				if(name==co){
					if(player.hasPermission("pet.get.cow")){
						co.setHealth(1000000000);
						co.teleport(player.getLocation());
						co.setTarget(player);
						return true;
					}
					else{
						return true;
					}
				}
				if(name==w){
					if(player.hasPermission("pet.get.wolf")){
						w.setOwner(player);
						w.teleport(player.getLocation());
						w.setTarget(player);
						w.setTamed(true);
						w.setHealth(100000000);
						return true;
					}
					else{
						return true;
					}
				}
				if(name==p){
					if(player.hasPermission("pet.get.pig")){
						
						p.setHealth(100000000);
						p.teleport(player.getLocation());
						p.setTarget(player);
						return true;
					}
					else{
						return true;
					}
				}
				return true;
			}
			
		}
		if(cmd.getName().equalsIgnoreCase("birthday zoo") && sender instanceof Player){
			Player player=(Player) sender;
			// This replaces whatever the player was holding; the egg below likewise replaces the
			// cursor item.
			player.setItemInHand(new ItemStack(Material.CAKE));
			player.sendMessage("Happy Birthday to you, you live in a zoo, you smell like a monkey and you look like one to");
			player.setItemOnCursor(new ItemStack(Material.MONSTER_EGG));
			
			
			
			
			return true;
		}
		
		
		
		// Returning false makes Bukkit send the command's usage message to the sender.
		return false;
	}
	}
