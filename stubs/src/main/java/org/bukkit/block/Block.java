// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.*;

public record Block(Location at) {
    public void setType(Material type) { at.getWorld().put(at.key(), type.name()); }
}
