// Stand-in for a Minecraft world: flat, ground below y = 0, air above, and the blocks that were set.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
    public final Map<String, Material> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();

    /**
     * The stack is ignored here, while Bukkit's item carries it.
     */
    public Item dropItem(Location l, ItemStack stack) { return new Item(l); }
    public void playEffect(Location l, Effect e, int data, int radius) {}
}
