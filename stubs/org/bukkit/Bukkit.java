// Bukkit API stand-in, entry point: every service is the one stand-in server.
package org.bukkit;

public final class Bukkit {
    static Server server;

    public static Server getServer() { return server; }
    public static Server getConsoleSender() { return server; }
    public static Server getPluginManager() { return server; }
    public static Server getScheduler() { return server; }
}
