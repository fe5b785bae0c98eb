// Bukkit API stand-in: an operator holds every permission no plugin.yml declares, others none.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class Player extends Entity {
    private final boolean op;
    private final ItemStack hand;

    public Player(Location l, boolean op, ItemStack hand) { super(l); this.op = op; this.hand = hand; }

    /**
     * Ignores the name, while Bukkit checks the named permission's settings.
     */
    public boolean hasPermission(String name) { return op; }
    public ItemStack getItemInHand() { return hand; }
    public void addPotionEffect(PotionEffect e) {}

    public Location getEyeLocation() {
        Location l = getLocation();
        l.setY(l.getY() + 1.62);
        return l;
    }
}
