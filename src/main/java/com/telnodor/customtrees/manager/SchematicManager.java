/*
 * Pastes a schematic from the plugin's schematics folder at a block location through WorldEdit,
 * optionally turned by a random quarter turn and optionally with air left out. Nothing is cached:
 * each call finds the format, loads the file and pastes it again.
 */
package com.telnodor.customtrees.manager;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.extent.clipboard.io.ClipboardFormat;
import com.sk89q.worldedit.extent.clipboard.io.ClipboardFormats;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.math.transform.AffineTransform;
import com.telnodor.customtrees.CustomTreesPlugin;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;

public class SchematicManager {

    private final CustomTreesPlugin plugin;

    public SchematicManager(CustomTreesPlugin plugin) {
        this.plugin = plugin;
    }

    // A missing, unknown or unreadable file only logs a warning.
    public void pasteSchematic(String schematic, Location loc, boolean ignoreAir, boolean randomRotation) {
        File file = new File(plugin.getDataFolder(), "schematics/" + schematic);
        ClipboardFormat format = ClipboardFormats.findByFile(file);
        if (format == null) {
            plugin.getLogger().warning("Missing or unknown schematic: " + file.getPath());
            return;
        }

        AffineTransform transform = new AffineTransform();
        if (randomRotation)
            transform = transform.rotateY((int) (Math.random() * 4) * 90);

        try {
            format.load(file).paste(BukkitAdapter.adapt(loc.getWorld()),
                    BlockVector3.at(loc.getBlockX(), loc.getBlockY(), loc.getBlockZ()), false, !ignoreAir, transform);
        } catch (IOException e) {
            plugin.getLogger().warning("Failed to paste schematic: " + schematic + " - " + e.getMessage());
        }
    }
}
