// Stand-in for Bukkit's ChatColor: each colour prints as its section-sign code.
package org.bukkit;

public enum ChatColor {
    DARK_BLUE('1'), DARK_RED('4'), DARK_PURPLE('5'), GRAY('7'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
