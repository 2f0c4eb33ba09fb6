package me.bukkit.azamp123;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stores two spots, "sas1" and "sas2", in the config; going to one also sets the horse color that
 * Bikes reads.
 */
public class HappyBirthday extends JavaPlugin{

    @Override
    public void onEnable(){
    	getLogger().info("MINETRON has come to minecraft");
    }
    @Override
	public void onDisable(){
    	
    }
    public static void Bikes(Horse h, Block b, Player p)
    {
    	double bh = h.getLocation().getY();
    	Horse.Color color = h.getColor();
    	color = Horse.Color.WHITE;
    	Block bl = b;
    	// Either equal heights or a white horse is enough to place water.
    	if(bl.getLocation().getY() == bh || h.getColor() == color)
    	{
    		bl.setType(Material.STATIONARY_WATER);
    	}
    	h.getColor();
    	color = Horse.Color.CHESTNUT;
		double bh2 = h.getLocation().getY();
		// Checked after the water step, so when the heights match the block ends as lava, since
		// the second setType wins.
		if(bl.getLocation().getY() == bh2 || h.getColor() == color)
    	{
    		bl.setType(Material.STATIONARY_LAVA);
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
    		return true;
    	}
    	
    	else if (cmd.getName().equalsIgnoreCase("Mainframe") && (s instanceof Player)) {
    		Player play = (Player) s;
    		World w = Bukkit.getWorld(getConfig().getString("sas1.world"));
    		double x = getConfig().getDouble("sas1.x");
    		double y = getConfig().getDouble("sas1.y");
    		double z = getConfig().getDouble("sas1.z");
    		// Read back as an int, so a stored yaw of 45.7 becomes 45 here.
    		float yaw = getConfig().getInt("sas1.yaw");
    		float pitch = getConfig().getInt("sas1.pitch");
    		 
    		Location loc = new Location(w,x,y,z,yaw,pitch);
    		// Player and horse are moved to the same spot before the player is mounted.
    		play.teleport(loc);
    		h.teleport(loc);
    		// Chestnut is the color Bikes turns into lava; "Programs" sets white, which gives
    		// water.
    		h.setColor(Horse.Color.CHESTNUT);
    		h.setPassenger(play);
    		return true;
    	}
    	
    	else if (cmd.getName().equalsIgnoreCase("sas2") && (s instanceof Player)) {
    		getConfig().set("sas2.world", player.getLocation().getWorld().getName());
    		getConfig().set("sas2.x", player.getLocation().getX());
    		getConfig().set("sas2.y", player.getLocation().getY());
    		getConfig().set("sas2.z", player.getLocation().getZ());
    		getConfig().set("sas2.yaw", player.getLocation().getYaw());
    		getConfig().set("sas2.pitch", player.getLocation().getPitch());
    		return true;
    	}
    	else if (cmd.getName().equalsIgnoreCase("Programs") && (s instanceof Player)) {
    		Player play = (Player) s;
    		World w = Bukkit.getWorld(getConfig().getString("sas2.world"));
    		double x = getConfig().getDouble("sas2.x");
    		double y = getConfig().getDouble("sas2.y");
    		double z = getConfig().getDouble("sas2.z");
    		float yaw = getConfig().getInt("sas2.yaw");
    		float pitch = getConfig().getInt("sas2.pitch");
    		 
    		Location loc = new Location(w,x,y,z,yaw,pitch);
    		play.teleport(loc);
    		h.teleport(loc);
    		h.setColor(Horse.Color.WHITE);
    		h.setPassenger(play);
    		return true;
    	}
		return false;
    }
    @EventHandler
    public static void Damage(PlayerMoveEvent e, Player p) {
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
	}
}
