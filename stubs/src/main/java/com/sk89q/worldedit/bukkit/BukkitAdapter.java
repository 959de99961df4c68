// Stand-in for WorldEdit's BukkitAdapter.
package com.sk89q.worldedit.bukkit;

import org.bukkit.World;

public class BukkitAdapter {
    public static World adapt(World world) { return world; }
}
