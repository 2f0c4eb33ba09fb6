package me.bukkit.azamp123;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * A single shared instance, reached through getInstance; the constructor is private.
 */
public class MessageManager {
	private MessageManager() {
	}

	private static MessageManager instance = new MessageManager();

	public Main m;

	public static MessageManager getInstance() {
		return instance;
	}

	/**
	 * Field initializers run in declaration order, so prefix reads Servername after it is set. For
	 * example, "Unknown" gives a prefix of "[Unknown] ", with purple brackets and an aqua name.
	 */
	public String Servername = m.getConfig().getString("Server Name:");
	public String joinmsg = m.getConfig().getString("JoinMsg:");
	public String leavemsg = m.getConfig().getString("LeaveMsg:");
	public String deathMsg = m.getConfig().getString("DeathMsg:");
	public String opMsg = m.getConfig().getString("OpMsg:");
	public boolean opmsgStatus = m.getConfig().getBoolean("OpMsg:");
	public String prefix = ChatColor.DARK_PURPLE + "[" + ChatColor.AQUA + Servername + ChatColor.DARK_PURPLE + "] ";

	public String player(Player p) {
		// contains() checks for a config path named "<Player>".
		if (m.getConfig().contains("<Player>")) {
			String player = p.getName();
			return player;
		}
		return null;
	}

	public String killer(Player p) {
		if (m.getConfig().contains("<Killer>")) {
			String player = p.getKiller().getName();
			return player;
		}
		return null;
	}

	public String servername() {
		if (m.getConfig().contains("<ServerName>")) {
			return Servername;
		}
		return null;
	}

	public String op(Player p) {
		// A null result means no join message is shown for this op.
		if (!opmsgStatus) {
			return null;
		}
		return msg(ChatColor.RED, opMsg);
	}

	public String join(Player p) {
		return msg(ChatColor.GREEN, joinmsg);
	}

	public String Death(Player p) {
		return msg(ChatColor.DARK_RED, deathMsg);
	}

	public String Leave(Player p) {
		return msg(ChatColor.YELLOW, leavemsg);
	}

	/**
	 * The result is prefix, then color, then the config text exactly as read.
	 */
	private String msg(ChatColor color, String msg) {
		String broadcast = prefix + color + msg;
		return broadcast;
	}
}
