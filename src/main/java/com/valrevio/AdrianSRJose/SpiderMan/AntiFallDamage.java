/*
 * Cancels fall damage for players who hold the permission whose name Hilo.C produces. Entities
 * that are not players, and damage from any other cause, pass through untouched.
 */
package com.valrevio.AdrianSRJose.SpiderMan;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class AntiFallDamage implements Listener {
    @EventHandler
    public void onFallDamage(EntityDamageEvent eve) {
        if(!(eve.getEntity() instanceof Player))
            return;

        if(!(eve.getCause() == EntityDamageEvent.DamageCause.FALL))
            return;

        Player p = (Player)eve.getEntity();
        if(!p.hasPermission(Hilo.C("")))
            return;

        eve.setCancelled(true);
    }
}
