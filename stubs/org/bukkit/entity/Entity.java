// Bukkit API stand-in, Entity: the server moves it each tick by its velocity with a little gravity.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.util.Vector;

public class Entity {
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private boolean onGround, dead;

    public Entity(Location l) { location = l.clone(); l.getWorld().entities.add(this); }

    public Location getLocation() { return location.clone(); }
    public World getWorld() { return location.getWorld(); }
    /**
     * This is the stored vector, not a copy as in Bukkit, so changing it changes the motion.
     */
    public Vector getVelocity() { return velocity; }
    public void setVelocity(Vector v) { velocity = v; }
    public void teleport(Location l) { location = l.clone(); }
    public boolean isOnGround() { return onGround; }
    public boolean isDead() { return dead; }
    public void remove() { dead = true; getWorld().entities.remove(this); }

    // A move into the ground is refused: the entity stays, on the ground.
    public void move() {
        velocity.setY(velocity.getY() - 0.08);
        Location to = new Location(getWorld(), location.getX() + velocity.getX(), location.getY() + velocity.getY(), location.getZ() + velocity.getZ());
        Material m = to.getBlock().getType();
        onGround = m != Material.AIR && m != Material.WEB;
        if (onGround) velocity.multiply(0);
        else location = to;
    }
}
