/*
 * Replaces natural tree growth with a schematic paste. For a growth whose species has a config, it
 * rolls the configured chance and picks a random schematic. It then cancels the vanilla growth and
 * schedules the sapling's removal and the paste at the same location.
 */
package com.telnodor.customtrees.listener;

import com.telnodor.customtrees.CustomTreesPlugin;
import com.telnodor.customtrees.model.CustomTreeConfig;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.TreeType;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.world.StructureGrowEvent;

public class TreeGrowListener implements Listener {

    private final CustomTreesPlugin plugin;

    public TreeGrowListener(CustomTreesPlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * HIGHEST priority with ignoreCancelled lets lower-priority handlers run first, and skips
     * growth they already cancelled.
     */
    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onTreeGrow(StructureGrowEvent event) {
        TreeType treeType = event.getSpecies();
        CustomTreeConfig config = plugin.getConfigManager().getConfigFor(treeType);

        if (config == null)
            return;

        // Roll for replacement chance
        if (config.getChance() < 100) {
            // The roll is 0..99, so chance 30 replaces on rolls 0..29, which is 30 of 100
            // outcomes. Chance 0 or less never replaces.
            int random = (int) (Math.random() * 100);
            if (random >= config.getChance()) {
                return;
            }
        }

        String schematic = config.getRandomSchematic();
        if (schematic == null || schematic.isEmpty())
            return;

        // Growth is cancelled only after a schematic has been chosen, so an empty list leaves
        // vanilla growth alone.
        event.setCancelled(true);

        // Paste the schematic
        Location loc = event.getLocation();
        Block block = loc.getBlock();

        // Clear the sapling and paste on the next tick
        plugin.getServer().getScheduler().runTask(plugin, () -> {
            block.setType(Material.AIR);
            plugin.getSchematicManager().pasteSchematic(
                    schematic,
                    loc,
                    config.isIgnoreAir(),
                    config.isRandomRotation());
        });
    }

}
