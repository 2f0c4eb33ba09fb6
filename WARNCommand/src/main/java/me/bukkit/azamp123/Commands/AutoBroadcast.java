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
 * "2" and "3", and, run every Time seconds, broadcasts one of them.
 */
public class AutoBroadcast implements CommandExecutor, Runnable
{
    public WARNCommand configgetter;
    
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
                // args[0] picks the slot to overwrite.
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
                    if("1".equals(number))
                    {
                        configgetter.getConfig().set("1",msg);
                        configgetter.saveConfig();
                        return true;
                    }
                    if("2".equals(number))
                    {
                        configgetter.getConfig().set("2",msg);
                        configgetter.saveConfig();
                        return true;
                    }
                    if("3".equals(number))
                    {
                        configgetter.getConfig().set("3",msg);
                        configgetter.saveConfig();
                        return true;
                    }
                    // If args[0] names none of the three slots, the config is left unchanged.
                    return true;
            }
        }
        return true;
    }

    /**
     * The plugin runs this every Time seconds.
     */
    public void run()
    {
        // nextInt(3)+1 yields 1, 2 or 3, and the text under that key is broadcast to every
        // online player.
        Random random = new Random();
        int index =random.nextInt(3)+1;
        String msg = configgetter.getConfig().getString(""+index);
        Bukkit.broadcastMessage(msg);
    }
}
