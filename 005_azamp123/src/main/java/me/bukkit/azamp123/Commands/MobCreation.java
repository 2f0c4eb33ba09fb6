package me.bukkit.azamp123.Commands;

import java.util.Objects;

import me.bukkit.azamp123.PET;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /Mafia with the subcommands create, create_front, Assault and Raid. Every path returns
 * true, so Bukkit never shows the usage message.
 */
public class MobCreation extends PET implements CommandExecutor {

	PET configgetter;

	Boolean t;

	Player p;
	Object mafia = getConfig().get(p.getName() + "'s mafia");
	int profit = getConfig().getInt(mafia + " " + "profit");
	Object company = configgetter.getConfig().get(p.getName() + " " + "Company");

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("Mafia")) {
			if (sender instanceof Player) {
				String subcmd = args.length > 0 ? args[0] : null;
				t = false;
				Object name = args.length > 1 ? args[1] : null;

				int profitenemy = getConfig().getInt(mafia + " "
						+ "profit");
				// 7 percent of the target's profit
				int oop = (profitenemy / 100) * 7;

				Player player = (Player) sender;
				// This check must stay before the subcommand comparisons, because subcmd is null
				// when no arguments were given.
				if (args.length < 1) {
					player.sendMessage("Please specify your mafia needs ");
					return true;
				}
				// Subcommand names are matched case-sensitively.
				if (subcmd.equals("create")) {
					if (name == null) {
						player.sendMessage(ChatColor.RED
								+ "Please specfiy your mafia family name.");
						return true;
					}
					// This is stored under "<player>'s mafia", the same key create_front reads
					// back to require an existing mafia.
					getConfig().set(
							player.getName() + "'s" + " "
									+ "mafia", name);
					player.sendMessage("Your mafia has been created");
					player.sendMessage("Would you like to create a front");
					return true;
				}
				else if (subcmd.equals("create_front")) {
					if (name == null) {
						player.sendMessage("Please name your front");
						return true;
					}
					Object playermafia = getConfig().get(player.getName() + "'s"
							+ " " + "mafia");
					if (playermafia == null) {
						player.sendMessage("you must own a mafia first");
						return true;
					}
					player.sendMessage("You have created your front named"
							+ name);
					getConfig().set(mafia + "'s" + " " + "front",
							name);
					return true;

				} else if (subcmd.equals("Assault")) {

					if (Objects.equals(name, mafia)) {

						if (t) {

							player.sendMessage("You are attacking " + name);
						} else {
							return true;
						}
						if (profit < profitenemy) {
							player.sendMessage("You won, Your prize is " + oop);
							profit += oop;
							profitenemy -= oop;
							return true;
						}
					} else {
						return true;
					}

				} else if (subcmd.equals("Raid")) {
					if (Objects.equals(name, company)) {
						player.sendMessage("This part is still in development");
					} else {
						return true;
					}
				}
			}
		}
		return true;
	}
}
