/*
 * Runs a mafia game through the /Mafia command: players found a mafia, name a front, assault
 * another mafia for profit, and apply to and get hired by a mafia. All state lives as string keys
 * in this plugin's config, such as player+"'s mafia", mafia+"'s owner", mafia+" profit" and
 * player+"'s job status:", and each branch reads keys that others write. create must run before
 * create_front, and apply writes the status that accept later checks.
 */
package me.bukkit.azamp123.Commands;

import java.util.Objects;

import me.bukkit.azamp123.PET;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

/**
 * Handles /Mafia with the subcommands create, create_front, Assault, Raid, accept and apply. Every
 * path returns true, so Bukkit never shows the usage message.
 */
public  class MobCreation extends  PET implements CommandExecutor {
	PET configgetter;
	Boolean t;
	Player p;
	PET configGetter;
	Boolean attacking;
	Player otherPlayer;
	BookMeta bookMeta;

	/**
	 * The online player with that name, else or.
	 */
	Player online(Object name, Player or) {
		// Concatenating with "" turns the config value into the lookup text; a null name skips the
		// lookup so the fallback is returned.
		Player online=name==null?null:getServer().getPlayer(name+"");
		return online!=null?online:or;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String  label,
			String[] args) {
		if(cmd.getName().equalsIgnoreCase("Mafia")&& sender instanceof Player)
		{
			final String subcmd=args.length>0?args[0]:null;
			attacking="Assault".equals(subcmd);
			final Object name=args.length>1?args[1]:null;
			final Player player=(Player)sender;
			// The plugin named "PET" is looked up again on every command; only the Company value
			// is read from its config rather than this plugin's.
			configGetter=(PET)getServer().getPluginManager().getPlugin("PET");
			// The other player is the owner of the named mafia, else the sender; the values below are
			// read for them when the command runs.
			otherPlayer=online(this.getConfig().get(name+"'s owner"),player);
			Object mafia=this.getConfig().get(otherPlayer.getName()+"'s mafia");
			int profit=this.getConfig().getInt(mafia+" profit");
			Object company=configGetter.getConfig().get(otherPlayer.getName()+ " Company");
			Object Owner=this.getConfig().get(mafia+"'s owner");
			int profitenemy=this.getConfig().getInt(mafia+" profit");
			// Integer division runs first, so a profit of 250 gives 2*7 = 14, and any profit below
			// 100 gives 0.
			final int oop=(profitenemy/100)*7;
			// This check comes after the config reads, so with no arguments those reads use keys
			// built from the text "null".
			if(args.length<1)
			{
				player.sendMessage("Please specify your mafia needs ");
				return true;
			}
			if("create".equals(subcmd))
			{
				
			       if(name==null)
			       {
			    	   player.sendMessage(ChatColor.RED+"Please specfiy your mafia family name.");
			    	   return true;
			       }
			       this.getConfig().set(player.getName()+"'s mafia", name);
					player.sendMessage("Your mafia has been created");
					player.sendMessage("Would you like to create a front");
					ItemStack book=new ItemStack(Material.WRITTEN_BOOK);
					bookMeta=(BookMeta)book.getItemMeta();
					bookMeta.setAuthor(player.getName());
					bookMeta.setDisplayName("business phone");
					book.setItemMeta(bookMeta);
					player.getInventory().addItem(book);
					
					// This owner key is what later commands use to map a mafia name to its owner
					// through online().
					this.getConfig().set(name+"'s owner", player.getName());
			
			return true;
			}
			else if("create_front".equals(subcmd))
			{
				if(name==null){
					player.sendMessage("Please name your front");
					return true;
				}
				Object playermafia=this.getConfig().get(player.getName()+"'s mafia");
				
				if(playermafia==null)
				{
				player.sendMessage("you must own a mafia first");
				return true;
				}
				player.sendMessage("You have created your front named"+name);
				this.getConfig().set(playermafia+"'s front", name);
				return true;
			}
			
			else if("Assault".equals(subcmd)){
				
				
				// This matches only when the named mafia's owner is online and their mafia key
				// still holds that name; otherwise mafia is the sender's own mafia.
				if (Objects.equals(name, mafia)) {
				    if(attacking==true)
					{	
					    player.sendMessage("You are attacking "+name);
				    // Against the target, the attacker's own mafia's profit counts.
				    Object own=this.getConfig().get(player.getName()+"'s mafia");
				    profit=this.getConfig().getInt(own+" profit");
			               // The attacker wins only with less profit than the target: own 100
			               // against 1000 gives a prize of 70, leaving 170 and 930; otherwise
			               // nothing changes and no result is sent.
			               if(profit<profitenemy)
			            	{
			            		 
			            		player.sendMessage("You won, Your prize is "+oop);
			    	 
			            		profit=profit+oop;
			            		profitenemy=profitenemy-oop;
			            		this.getConfig().set(own+" profit", profit);
			            		this.getConfig().set(mafia+" profit", profitenemy);
			            		 
			            	
			            	}
			               return true;
					}
			
					
			return true;}
				
				
	return true;

	}
			else if("Raid".equals(subcmd)){
				
				
				// Company comes from the PET plugin's config for the resolved owner, or the sender
				// when no owner is online.
				if (Objects.equals(name, company)) {
					
					player.sendMessage("This part is still in development");
					return true;
				}
				
	return true;

}
			// The key ends with a colon, matching the keys written by the accept and apply
			// branches.
			// accept concerns the named player.
			if("accept".equals(subcmd))
				otherPlayer=online(name,player);
			// Read after the accept reassignment, so for accept this is the named player's status
			// and for apply it is the sender's.
			final Object applying=this.getConfig().get(otherPlayer.getName()+"'s job status:");
			if("accept".equals(subcmd)){
				if(otherPlayer.getName().equals(name))
				{
				    // apply stores "applying"+name only after name matched mafia, so this compares
				    // against the same form.
				    if(("applying"+mafia).equals(applying))
					{
			    
					player.sendMessage("You have hired "+name);
						otherPlayer.sendMessage("you have been hired at "+mafia);
						this.getConfig().set(otherPlayer.getName()+"'s job status:",mafia);
					return true;
					}
					return true;
									}
					
					
		return true;
		}
			else if("apply".equals(subcmd))
			{
				
				if (Objects.equals(name, mafia)) {
				    if(Objects.equals(mafia, this.getConfig().get(player.getName()+"'s job status:")))
					{
						
						player.sendMessage("You must quit your current job first.");
					return true;
					}
					else if(otherPlayer.getName().equals(Owner))
					{
						player.sendMessage("You are now applying at"+mafia+".");
						otherPlayer.sendMessage(player.getName()+"Is applying to your mafia.");
						this.getConfig().set(player.getName()+"'s job status:", "applying"+name);
					return true;
					
					
					}
					return true;}
				
				
			return true;}
}
						// Reached when the command is not Mafia, the sender is not a player, or
						// the subcommand is unknown.
						return true;
	}
}
