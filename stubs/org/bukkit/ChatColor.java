// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
    AQUA('b'), DARK_RED('4'), BOLD('l');

    private final char code;

    ChatColor(char code) { this.code = code; }

    public String toString() { return "\u00a7" + code; }
}
