/*
 * Handles /911 with two subcommands, both of which treat args[1] as an online player's name.
 * "Call" forwards the sender's text to that player, but only when that player is an operator.
 * "Accept" needs the 911.Response permission; it teleports the sender to the named player and
 * sends that player the words after the name. The sender is cast to Player on entry, and every
 * path returns true, so Bukkit never shows the command's usage text.
 */
package me.bukkit.azamp123.Commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD911 implements CommandExecutor
{
    Player p;
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
    {
        Player player=(Player)sender;
        boolean called;
        
        if(cmd.getName().equalsIgnoreCase("911"))
        {   
            if(args.length<2)
            {
                player.sendMessage("Please Reformat this Command /911 (Subcmd) (Message)");
                return true;
            }
            String subcmd=args[0];   
             
            // getPlayer returns null when no online player matches args[1], and both subcommands
            // depend on this lookup.
            Player target=Bukkit.getServer().getPlayer(args[1]);
            
            // msg joins args[1] onward with no separator, so it begins with the name: "/911 Call
            // Bob help me" gives "Bobhelpme", while msg2, starting at args[2], gives "helpme".
            String msg = "";
            for(int i =1;i<args.length; i++)
            {
                msg+=args[i];
            }
            String msg2 = "";
            for(int i =2;i<args.length; i++)
            {
                msg2+=args[i];
            }
            
            

             // p is the named player. Player(target) always returns true, so called starts as true
             // whenever that player is online.
             p=target;
             called=p!=null&&Player(target);
            
             // isOp stays false when no player matched, so a Call naming an offline or unknown
             // player sends nothing.
             boolean isOp=p!=null&&p.isOp();
            if("Call".equals(subcmd))
            {   
                if(msg==null)
                {
                    player.sendMessage("WARNING: FALSE CALL CAN RESULT IN PUNISHMENT");
                    return true;
                }
                // When the named player is not an operator, Call skips the Accept block and ends
                // at the final return with no reply.
                if(isOp)
                {
                    p.sendMessage("[911]"+player.getName()+msg);
                     called=true;
                    return true;
                }
            }
            
            
            if("Accept".equals(subcmd))
            {   
               
                if(!player.hasPermission("911.Response"))
                {
                    player.sendMessage("You do not have permission to accept a call");
                    return true;
                }
                if(target==null)
                {
                  player.sendMessage("[911] your player specified does not exist.");
                  return true;
                }
                if(msg2==null)
                {
                    player.sendMessage("[911] Please specify a message.");
                    return true;
                }
                
                if(called==false)
                {
                    player.sendMessage("Sorry but player has not called");
                }
                player.sendMessage("*Gets in police car*");
                // The sender moves to the target's current location before the target receives
                // msg2.
                player.teleport(target.getLocation());
                target.sendMessage(msg2);
                called=false;
                return true;
            } 
        }
       return true; 
    }
    public boolean Player(Player player)
    {
        player.getName();
        return true;
    }
}
