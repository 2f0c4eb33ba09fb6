package me.bukkit.azamp123.Commands;

import java.util.Random;

import me.bukkit.azamp123.WARNCommand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /setbroadcastmsg, which replaces one of the three broadcast texts stored under keys "1",
 * "2" and "3".
 */
public class AutoBroadcast implements CommandExecutor
{
    WARNCommand configgetter;
    
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
    {
        //broadcast setter
        
        if(cmd.getName().equalsIgnoreCase("Setbroadcastmsg"))
        {
            if(sender instanceof Player)
            {   
                if (!sender.hasPermission("Admin.Setbroadcast"))
                {
                    sender.sendMessage("You are not permitted to set the broadcast message");
                    return true;
                }
                if(args.length<2)
                {
                    sender.sendMessage(ChatColor.RED+"Please reformat command to the corret format /Setbroadcastmsg (Number) (Message)");
                    return true;
                }
                // args[0] is only the key that gets looked up. The slot to overwrite is picked by
                // the value stored under that key, not by args[0] itself.
                String number=args[0];
                if(number==null)
                {
                    sender.sendMessage("Broadcast number does not exist");
                    return true; 
                }
                String msg = "";
                // Message words are joined without spaces, so "Hello all" is stored as "Helloall".
                for(int i =1;i<args.length; i++)
                {
                    msg+=args[i];
                }
                Object Broadcastnumber = configgetter.getConfig().get(number);
                    if(Broadcastnumber=="1")
                    {
                        configgetter.getConfig().set("1",msg);
                        configgetter.saveConfig();
                        return true;
                    }
                    if(Broadcastnumber=="2")
                    {
                        configgetter.getConfig().set("2",msg);
                        configgetter.saveConfig();
                        return true;
                    }
                    if(Broadcastnumber=="3")
                    {
                        configgetter.getConfig().set("3",msg);
                        configgetter.saveConfig();
                        return true;
                    }
                    // If the looked-up value matches none of the three slots, the config is left
                    // unchanged.
                    return true;
            }
        }
        int x =0;
        if(x<configgetter.getConfig().getInt("Time"))
        {
            if(x==configgetter.getConfig().getInt("Time") && --x==0)
            {
                // nextInt(3) yields 0, 1 or 2, and the text under that key is broadcast to every
                // online player.
                Random random = new Random();
                int index =random.nextInt(3);
                String msg = configgetter.getConfig().getString(""+index);
                Bukkit.broadcastMessage(msg);
                x=0;
                return true;
            }
        }
        return true;
    }
}
