// Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.block.Block;

public record Location(World getWorld, int getBlockX, int getBlockY, int getBlockZ) {
    public String key() { return getBlockX + "," + getBlockY + "," + getBlockZ; }
    public Block getBlock() { return new Block(this); }
}
