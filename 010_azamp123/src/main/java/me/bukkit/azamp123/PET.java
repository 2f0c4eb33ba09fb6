package me.bukkit.azamp123;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class PET extends JavaPlugin implements Listener{

	private Scoreboard board;
	private Objective o;
	private HashMap<OfflinePlayer, Score> scores = new HashMap<OfflinePlayer, Score>();
	Player p;
	
	@Override
	public void onEnable() {
		getLogger().info("Jobs have come to minecraft");
		// All players share this one board, and the dummy objective only changes when code sets
		// it.
		board = Bukkit.getServer().getScoreboardManager().getNewScoreboard();
		o = board.registerNewObjective("Job", "dummy");
		o.setDisplayName("Company");
		o.setDisplaySlot(DisplaySlot.SIDEBAR);
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}

	@Override
	public void onDisable() {
	}  
	
	@EventHandler
	public void onplayerjoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		p.setScoreboard(board);
		Object company = this.getConfig().get(p.getName() + " Company");
		if(scores.get(p) == null){
			scores.put(p, o.getScore(new StringBuilder().append(ChatColor.AQUA).append(company).toString()));	
		}
	}
	
 @Override
 public boolean onCommand(CommandSender sender, Command cmd, String label, String[] agrs){
	 // Only players get here; other senders fall through to false, which makes Bukkit print the
	 // command's usage.
	 if(cmd.getName().equalsIgnoreCase("Company") && sender instanceof Player){
	 Player player = (Player) sender; 
	   
		// At least one argument is needed before agrs[0] is read below.
		if(agrs.length == 0){
			player.sendMessage("Please specify a subcommand");
			return true;
		}

		Object company = this.getConfig().get(player.getName() + " Company");
		String subcmd = agrs[0];
		Object companyjobs = this.getConfig().get(company + "jobs:");
		// The second argument is optional and is null when only a subcommand is given.
		Object name = agrs.length > 1 ? agrs[1] : null;
		int x = this.getConfig().getInt(player.getName() + " job invites amount:");
		Object companyinvites = this.getConfig().get(player.getName() + " job invite " + x);
			
			// Subcommand names are matched case-sensitively, so "create" is not recognised.
			if(subcmd.equals("Create")){
				if(name == null){
				player.sendMessage("Please specify a name");
				return true;
				}
				this.getConfig().set(player.getName() + " Company", name);
				player.sendMessage("You have succesfully created a company named " + name);
				this.getConfig().set(company + "jobs:", "Owner");
				return true;
			}		
			
			
			if(subcmd.equals("Hire")){
				if(name == p){
				if(player.hasPermission(("Company.hire"))){
					this.getConfig().set(p.getName() + " job invites amount:", x+1);
					p.sendMessage(ChatColor.BLUE + "You have been hired at" + company + " do you wish to accept");
					this.getConfig().set(p.getName() + " job invite " + x, company);
					return true;
					}
				return true;
				}
			return true;
			}
			
			if(subcmd.equals("join")){
				// A player can only join the company that matches their stored invite.
				if(name != null && name.equals(companyinvites)){
			 	if(player.hasPermission(("Company.join"))){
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
			  if(player.hasPermission(("Company.addjob"))){
			    // Jobs are kept as one comma-separated string, and each new job is appended to the
			    // end.
			    this.getConfig().set(company + " jobs:", companyjobs + ", " + name);
			    return true;
			  }
			  return true;
			}
			// Unknown subcommands still return true, so Bukkit does not print the usage text.
			return true;
	 }
	return false;
}
}
