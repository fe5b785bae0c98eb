// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
    private final World world;
    private final int x, y, z;

    public Block(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }

    private String key() { return x + " " + y + " " + z; }

    public Material getType() { return world.blocks.getOrDefault(key(), y < 0 ? Material.STONE : Material.AIR); }
    public void setType(Material m) { world.blocks.put(key(), m); }
    /**
     * Ignores the world, and a non-Block argument throws here instead of giving false.
     */
    public boolean equals(Object o) { return key().equals(((Block) o).key()); }
    public Location getLocation() { return new Location(world, x, y, z); }
}
