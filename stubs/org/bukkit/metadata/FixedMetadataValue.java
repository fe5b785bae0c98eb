// Bukkit API stand-in.
package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

public class FixedMetadataValue {
    /**
     * Discards both arguments, while Bukkit's keeps them.
     */
    public FixedMetadataValue(JavaPlugin owner, Object value) {}
}
