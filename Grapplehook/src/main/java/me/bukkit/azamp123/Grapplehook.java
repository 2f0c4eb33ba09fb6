/*
 * Registers the interaction listener on enable and saves a config with a default grapple value of
 * 0.
 */
package me.bukkit.azamp123;

import org.bukkit.plugin.java.JavaPlugin;

public class Grapplehook extends JavaPlugin{
	Grapplehook configGetter;
	
	public void onEnable() {
		new ListenerClass(this);
		getConfig().addDefault("grapple", 0);
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	public void onDisable() {
	}
}
