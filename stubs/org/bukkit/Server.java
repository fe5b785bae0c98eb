// Minecraft server stand-in: loads the plug-in plugin.yml names, is its console, plug-in manager and
// scheduler, ticks one world. Its main is the example run.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {
    public final World world = new World();
    private final Map<Method, Listener> handlers = new LinkedHashMap<>();
    private final List<BukkitRunnable> tasks = new ArrayList<>();
    private long ticks;
    private JavaPlugin plugin;

    public Server() { Bukkit.server = this; }

    public void enable() throws Exception {
        Properties yml = new Properties();
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
        plugin.onEnable();
    }

    public void disable() { plugin.onDisable(); }

    public void sendMessage(String message) { System.out.println("[console] " + message); }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method m : listener.getClass().getMethods())
            if (m.isAnnotationPresent(EventHandler.class)) handlers.put(m, listener);
    }

    /**
     * Calls every registered handler whose parameter accepts the event, in registration order, and
     * lets a handler's exception propagate. Bukkit instead orders handlers by priority and logs
     * what a listener throws.
     */
    public void callEvent(Object event) throws Exception {
        for (Map.Entry<Method, Listener> h : handlers.entrySet())
            if (h.getKey().getParameterTypes()[0].isInstance(event)) h.getKey().invoke(h.getValue(), event);
    }

    public void schedule(BukkitRunnable task, long delay) {
        task.due = ticks + delay;
        tasks.add(task);
    }

    public void runTaskLater(JavaPlugin plugin, Runnable r, long delay) {
        schedule(new BukkitRunnable() { public void run() { r.run(); cancel(); } }, delay);
    }

    public void tick() {
        ticks++;
        for (Entity e : new ArrayList<>(world.entities)) e.move();
        for (BukkitRunnable t : new ArrayList<>(tasks))
            if (!t.cancelled && t.due <= ticks) { t.run(); t.due = ticks + Math.max(t.period, 1); }
        tasks.removeIf(t -> t.cancelled);
    }

    public static void main(String[] args) throws Exception {
        Server s = new Server();
        s.enable();
        Player op = new Player(new Location(s.world, 0, 0, 0, 0, 10), true, new ItemStack(Material.STRING));
        s.callEvent(new PlayerInteractEvent(op, Action.RIGHT_CLICK_AIR));
        Entity web = s.world.entities.get(1);
        while (!web.isDead()) s.tick();
        Block block = web.getLocation().getBlock();
        System.out.println(s.ticks + ": " + block.getType() + " at " + block.getLocation() + ", player at " + op.getLocation());
        while (block.getType() == Material.WEB) s.tick();
        System.out.println(s.ticks + ": " + block.getType() + ", player at " + op.getLocation());
        s.callEvent(new PlayerInteractEvent(new Player(op.getLocation(), false, op.getItemInHand()), Action.RIGHT_CLICK_AIR));
        System.out.println("non-operator clicked, webs: " + (s.world.entities.size() - 2));
        EntityDamageEvent fall = new EntityDamageEvent(op, EntityDamageEvent.DamageCause.FALL);
        s.callEvent(fall);
        System.out.println("fall cancelled: " + fall.isCancelled());
        s.disable();
    }
}
