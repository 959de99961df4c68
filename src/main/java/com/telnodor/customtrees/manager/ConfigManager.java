/*
 * Turns the trees section of the plugin config into a map from Bukkit tree type to replacement
 * settings. The listener queries that map on each growth event, and the plugin walks it when
 * extracting schematics. loadConfig rereads the file and rebuilds the map, so it serves both the
 * first load and reloads.
 */
package com.telnodor.customtrees.manager;

import com.telnodor.customtrees.CustomTreesPlugin;
import com.telnodor.customtrees.model.CustomTreeConfig;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.TreeType;
import org.bukkit.configuration.ConfigurationSection;

public class ConfigManager {

    private final CustomTreesPlugin plugin;
    /**
     * There is one entry per type, so if two keys resolve to the same type (for example OAK and
     * TREE), the one iterated later wins.
     */
    private final Map<TreeType, CustomTreeConfig> treeConfigs = new HashMap<>();

    public ConfigManager(CustomTreesPlugin plugin) {
        this.plugin = plugin;
    }

    public void loadConfig() {
        plugin.reloadConfig();
        // Clearing first means types removed from the file stop matching. If the section is
        // missing, the map stays empty and nothing is replaced.
        treeConfigs.clear();

        ConfigurationSection treesSection = plugin.getConfig().getConfigurationSection("trees");
        if (treesSection == null)
            return;

        for (String key : treesSection.getKeys(false)) {
            try {
                TreeType type;
                // Special handling for some aliases just in case string doesn't match Enum
                // directly
                if (key.equalsIgnoreCase("OAK")) {
                    type = TreeType.TREE; // normal oak
                } else if (key.equalsIgnoreCase("BIG_OAK")) {
                    type = TreeType.BIG_TREE;
                } else {
                    // An unknown name makes valueOf throw IllegalArgumentException, which is
                    // caught below, so only that key is skipped with a warning.
                    type = TreeType.valueOf(key.toUpperCase());
                }

                ConfigurationSection treeSec = treesSection.getConfigurationSection(key);
                // Missing options default to always replacing, ignoring air and rotating randomly.
                // A missing schematics list yields an empty list, which the listener treats as no
                // replacement.
                int chance = treeSec.getInt("chance-to-replace", 100);
                boolean ignoreAir = treeSec.getBoolean("paste-options.ignore-air", true);
                boolean randomRotation = treeSec.getBoolean("paste-options.random-rotation", true);
                List<String> schematics = treeSec.getStringList("schematics");

                CustomTreeConfig config = new CustomTreeConfig(chance, ignoreAir, randomRotation, schematics);
                treeConfigs.put(type, config);
                plugin.getLogger().info("Loaded config for " + type.name() + " with " + schematics.size() + " schematics.");
            } catch (IllegalArgumentException e) {
                plugin.getLogger().warning("Invalid TreeType in config: " + key);
            }
        }
    }

    public CustomTreeConfig getConfigFor(TreeType type) {
        return treeConfigs.get(type);
    }

    public Collection<CustomTreeConfig> getAllConfigs() {
        // This is a live view of the map rather than a copy, so it tracks later reloads.
        return treeConfigs.values();
    }
}
