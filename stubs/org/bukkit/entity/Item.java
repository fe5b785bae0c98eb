// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Location;
import org.bukkit.metadata.FixedMetadataValue;

public class Item extends Entity {
    private final Map<String, FixedMetadataValue> metadata = new HashMap<>();

    public Item(Location l) { super(l); }

    public void setMetadata(String key, FixedMetadataValue value) { metadata.put(key, value); }
    public boolean hasMetadata(String key) { return metadata.containsKey(key); }
    /**
     * Does nothing here, while Bukkit stores the pickup delay.
     */
    public void setPickupDelay(int ticks) {}
}
