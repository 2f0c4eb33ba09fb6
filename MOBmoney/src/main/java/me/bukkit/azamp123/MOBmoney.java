/*
 * Plugin entry point: on enable, logs a startup message and hands the Mafia command to a
 * MobCreation executor.
 */
package me.bukkit.azamp123;

import me.bukkit.azamp123.Commands.MobCreation;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class MOBmoney extends JavaPlugin {

	Player p;

	@Override

	public void onEnable() {
		getLogger().info("Mobs have come to minecraft");

		// Mafia must be declared in plugin.yml, otherwise getCommand returns null here.
		getCommand("Mafia").setExecutor(new MobCreation());

	}

	@Override
	public void onDisable() {

	}

}
