/*
 * Plugin entry point. On enable it stores itself for static access, registers the web and
 * fall-damage listeners, and prints a console message on both enable and disable.
 */
package com.valrevio.AdrianSRJose.SpiderMan;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class SpiderMan
        extends JavaPlugin
        implements Listener {

    /**
     * Null until onEnable runs. Hilo schedules its tasks with this value, so it is assigned before
     * the listeners are registered.
     */
    private static JavaPlugin instance;
    /**
     * Computed at class load from the server implementation's package name. The split must yield
     * at least four parts or class initialization fails.
     */
    public static String version = Bukkit.getServer().getClass().getPackage().getName().replace(Hilo.C(""), Hilo.C("")).split(Hilo.C(""))[3];

    public SpiderMan() {
    }

    public void onDisable() {
    	Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_RED.toString() + ChatColor.BOLD + Hilo.C(""));
    }

    public static JavaPlugin getInstance() {
        return instance;
    }

    public void onEnable() {
        SpiderMan.instance = this;
        Bukkit.getPluginManager().registerEvents(this, this);
        Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + Hilo.C(""));
        Bukkit.getPluginManager().registerEvents(new Hilo(), this);
        Bukkit.getPluginManager().registerEvents(new AntiFallDamage(), this);
    }

    public static String getVersion() {
        return version;
    }
}
