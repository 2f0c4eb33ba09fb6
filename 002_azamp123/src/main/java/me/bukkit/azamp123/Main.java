package me.bukkit.azamp123;

import me.bukkit.azamp123.Listeners.DeathEvent;
import me.bukkit.azamp123.Listeners.JoinEvent;
import me.bukkit.azamp123.Listeners.LeaveEvent;
import me.bukkit.azamp123.Listeners.OpEvent;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Registers the four message listeners on enable and writes the default message keys into the
 * loaded config.
 */
public class Main extends JavaPlugin {
	boolean Activated;

	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(new JoinEvent(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new DeathEvent(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new LeaveEvent(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new OpEvent(), this);
		Setup();
		// This is set only after Setup runs, so the defaults are written on the first enable, and
		// any later Setup call on this instance returns at once.
		Activated = true;
	}
	public void onDisable() {
	}

	public void Setup() {
		if (Activated)
			return;
		// Each key ends in a colon as part of the key itself. MessageManager reads the keys with
		// the same spelling.
		getConfig().set("//", "To Represent the player for event type <Player> To represent your Server name type <ServerName> to represent a players killer type <Killer> Hope you like this plugin.\\");
		getConfig().set("Server Name:", "Unknown");
		getConfig().set("JoinMsg:", "<Player> has joined the game.");
		getConfig().set("LeaveMsg:", "<Player> has left the game.");
		getConfig().set("DeathMsg:", "<Player> was killed by <Killer>.");
		getConfig().set("OpMsg:", "The Op <Player> has Joined the game.");
		// This is stored as the string "true", not as a boolean.
		getConfig().set("OpMsgStatus:", "true");
	}

}
