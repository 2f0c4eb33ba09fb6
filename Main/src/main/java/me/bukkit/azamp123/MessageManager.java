package me.bukkit.azamp123;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * A single shared instance, reached through getInstance; the constructor is private.
 */
public class MessageManager {
	private MessageManager() {
	}

	private static MessageManager instance;

	public static Main m;

	/**
	 * The instance is made on first use, after Main has set m, so the fields below read its config.
	 */
	public static MessageManager getInstance() {
		if (instance == null)
			instance = new MessageManager();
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
	public boolean opmsgStatus = m.getConfig().getBoolean("OpMsgStatus:");
	public String prefix = ChatColor.DARK_PURPLE + "[" + ChatColor.AQUA + Servername + ChatColor.DARK_PURPLE + "] ";

	public String player(Player p) {
		return p.getName();
	}

	// Null when no player killed p.
	public String killer(Player p) {
		if (p.getKiller() != null) {
			return p.getKiller().getName();
		}
		return null;
	}

	public String servername() {
		return Servername;
	}

	public String op(Player p) {
		// A null result means no join message is shown for this op.
		if (!opmsgStatus) {
			return null;
		}
		return msg(ChatColor.RED, opMsg, p);
	}

	public String join(Player p) {
		return msg(ChatColor.GREEN, joinmsg, p);
	}

	public String Death(Player p) {
		return msg(ChatColor.DARK_RED, deathMsg, p);
	}

	public String Leave(Player p) {
		return msg(ChatColor.YELLOW, leavemsg, p);
	}

	/**
	 * The result is prefix, then color, then the config text with <Player>, <ServerName> and, when a
	 * player killed p, <Killer> filled in.
	 */
	private String msg(ChatColor color, String msg, Player p) {
		String broadcast = prefix + color + msg.replace("<Player>", player(p)).replace("<ServerName>", servername());
		if (killer(p) != null)
			broadcast = broadcast.replace("<Killer>", killer(p));
		return broadcast;
	}
}
