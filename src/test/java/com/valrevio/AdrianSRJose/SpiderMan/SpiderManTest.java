package com.valrevio.AdrianSRJose.SpiderMan;

import static org.junit.Assert.*;
import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.bukkit.event.entity.EntityDamageEvent.DamageCause.*;

import java.util.List;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class SpiderManTest {
    static Server server = new Server();

    @BeforeClass public static void enable() throws Exception { server.enable(); }

    Player player(boolean op, Material hand, float pitch) {
        return new Player(new Location(server.world, 0, .5, 0, 0, pitch), op, new ItemStack(hand));
    }

    /**
     * Returns null when the event adds no entity. Otherwise it takes the first new entity as the
     * web, ticks until that entity dies and gives the block it died in, so a web that never dies
     * hangs the test.
     */
    Block land(Player p, Action a) throws Exception {
        List<Entity> all = server.world.entities;
        int n = all.size();
        server.callEvent(new PlayerInteractEvent(p, a));
        if (all.size() == n) return null;
        Entity web = all.get(n);
        while (!web.isDead()) server.tick();
        return web.getLocation().getBlock();
    }

    Material after(int t, Block b) {
        while (t-- > 0) server.tick();
        return b.getType();
    }

    @Test public void webShot() throws Exception {
        Player p = player(true, STRING, 10);
        Block far = land(p, RIGHT_CLICK_AIR);
        assertEquals(WEB, far.getType());
        assertEquals(0.52, p.getLocation().getY(), 0.01);
        assertTrue(p.getVelocity().getZ() > 0);
        assertEquals(AIR, after(40, far));
        Block down = land(player(true, STRING, 90), RIGHT_CLICK_BLOCK);
        assertEquals(AIR, after(40, down));
        // Together with the line above, this checks 40 and then 100 ticks after landing.
        assertEquals(AIR, after(60, down));
        assertEquals(AIR, after(20, land(player(true, STRING, -90), RIGHT_CLICK_AIR)));
    }

    @Test public void refusals() throws Exception {
        assertNull(land(player(true, STRING, 10), LEFT_CLICK_AIR));
        assertNull(land(player(true, AIR, 10), RIGHT_CLICK_AIR));
        assertNull(land(player(false, STRING, 10), RIGHT_CLICK_AIR));
    }

    /**
     * Reports whether any handler cancelled the event, since dispatch reaches every handler whose
     * parameter type matches.
     */
    boolean cancelled(Entity e, EntityDamageEvent.DamageCause c) throws Exception {
        EntityDamageEvent eve = new EntityDamageEvent(e, c);
        server.callEvent(eve);
        return eve.isCancelled();
    }

    @Test public void fallDamage() throws Exception {
        assertTrue(cancelled(player(true, AIR, 0), FALL));
        assertFalse(cancelled(player(false, AIR, 0), FALL));
        assertFalse(cancelled(player(true, AIR, 0), LAVA));
        assertFalse(cancelled(new Item(new Location(server.world, 0, 0, 0)), FALL));
    }
}
