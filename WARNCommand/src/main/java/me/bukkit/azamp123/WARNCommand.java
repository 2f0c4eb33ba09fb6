/*
 * Plugin entry point that wires /setbroadcastmsg to an AutoBroadcast and /911 to a CMD911 and
 * schedules the broadcast to repeat. It then checks one random broadcast key for a missing value
 * and has SettingsManager rewrite the keys for the resulting status. It also handles /warn,
 * keeping each player's warning count in the config under the player's name. The first warning
 * records 1, the second kicks and records 2, and the third puts the player in banned briefly and
 * clears the count.
 */
package me.bukkit.azamp123;

import java.util.ArrayList;
import java.util.Random;

import me.bukkit.azamp123.Commands.AutoBroadcast;
import me.bukkit.azamp123.Commands.CMD911;
import me.bukkit.azamp123.SettingsManager.PluginStatus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WARNCommand extends JavaPlugin
{
    /**
     * Set to Active in onEnable, possibly changed to Error by Error(), and set to Inactive in
     * onDisable; SetConfig reads it in both lifecycle methods.
     */
    PluginStatus status;
    WARNCommand configgetter;
	
    Random r=new Random();
    SettingsManager settings=new SettingsManager();
    
    /**
     * Picks one of the keys "1", "2" or "3" at random and sets status to Error only if that one
     * key is unset. The other keys are not checked on this call.
     */
    public void Error()
    {
    	if(getConfig().get(""+(r.nextInt(3)+1))==null)
        {
            status=PluginStatus.Error;
        }
    }
    
    @Override	
    public void onEnable()
    {
    	status=PluginStatus.Active;
        this.getLogger().info("warnings have come to minecraft");
        AutoBroadcast broadcast=new AutoBroadcast();
        broadcast.configgetter=this;
        getCommand("setbroadcastmsg").setExecutor(broadcast);
        getCommand("911").setExecutor(new CMD911());	
        // Time is read as seconds and the scheduler counts ticks at 20 per second, so Time 30
        // gives 600 ticks for both the first delay and the period.
        long time=20L*getConfig().getInt("Time");
        getServer().getScheduler().scheduleSyncRepeatingTask(this, broadcast, time, time);
        // Error() must run before SetConfig so a detected missing key is written as Error, and
        // settings.configgetter must be assigned before SetConfig reads the config through it.
        Error();
        settings.configgetter=this;
        settings.SetConfig(status);
    }
    
    @Override
    public void onDisable()
    {
    	status=PluginStatus.Inactive;
        settings.SetConfig(status);
    }


    /**
     * Holds players at their third warning; each one is removed by a task scheduled 10 ticks
     * later.
     */
    private ArrayList <Player> banned=new ArrayList <Player>();
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
    {
        int x =3;    
        if(cmd.getName().equalsIgnoreCase("warn"))
        {     
            if(sender instanceof Player)
            {
                if (!sender.hasPermission("warn.sendwarning"))
                {
                    sender.sendMessage("You are not permitted to warn people");
                    return true;
                }
                if(args.length<2)
                {
                    sender.sendMessage(ChatColor.RED+"Please reformat command to the corret format /warn (Playername) (Reason)");
                    return true;
                }
                final Player target=Bukkit.getServer().getPlayer(args[0]);
                if(target==null)
                {
                    sender.sendMessage(ChatColor.RED+"Player does not exist please respecify");
                    return true; 
                }

                // Reason words are joined without spaces.
                String msg = "";
                for(int i =1;i<args.length; i++)
                {
                    msg+=args[i];
                }

                // The count shares one config with the keys "1", "2", "3" and Time, so a player
                // whose name matches one of them reads that value instead.
                Object level = getConfig().get(target.getName());

                if(level==null)
                {
                    sender.sendMessage(ChatColor.BLUE+"Player has been warned");
                    target.sendMessage(ChatColor.RED+"you have been warned for "+msg+ChatColor.LIGHT_PURPLE+" You have "+level+ " warnings.");
                    getConfig().set(target.getName(), 1);
                    saveConfig();
                    return true;
                }
                // The value is parsed through its string form, so a non-numeric entry under the
                // player's name throws NumberFormatException.
                int l= Integer.parseInt(""+level);
                // At count 1 the player is kicked and the count raised to 2, so the next warning
                // goes through the ban branch.
                if(l==1)
                {
                    target.kickPlayer(ChatColor.RED+"you have been kicked for "+msg+ChatColor.LIGHT_PURPLE+" You have "+level+ " warnings.");
                    this.getConfig().set(target.getName(), 2);
                    saveConfig();
                    return true;
                }
                if(l==2)
                {
                    banned.add(target);
                    target.isBanned();
                    getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            banned.remove(target);
                        }
                    },10);
                    // Removing the key makes the player's next /warn take the level==null branch
                    // again, restarting the cycle at 1.
                    this.getConfig().set(target.getName(), null);
                    saveConfig();
                    return true;
                    }
                }
            }
            // Non-player senders, other command names and counts other than 1 or 2 all reach this
            // with no message sent.
            return true;
        }
    }
