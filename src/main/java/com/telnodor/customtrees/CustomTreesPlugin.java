/*
 * Sets the plugin up on enable. It creates the schematics folder in the data folder, builds the
 * schematic and config managers, and loads the per-tree settings. It then copies out any bundled
 * schematic files that the settings name but the folder lacks, and finally registers the grow
 * listener and the reload command. The order matters because extraction walks the configs that
 * loadConfig fills. The listener and command receive the plugin itself and reach both managers
 * through its getters.
 */
package com.telnodor.customtrees;

import com.telnodor.customtrees.command.ReloadCommand;
import com.telnodor.customtrees.listener.TreeGrowListener;
import com.telnodor.customtrees.manager.ConfigManager;
import com.telnodor.customtrees.manager.SchematicManager;
import com.telnodor.customtrees.model.CustomTreeConfig;

import java.io.File;

import org.bstats.bukkit.Metrics;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomTreesPlugin extends JavaPlugin {

    private ConfigManager configManager;
    private SchematicManager schematicManager;

    @Override
    public void onEnable() {
        // bStats metrics; the plugin id goes here
        int pluginId = 0;
        new Metrics(this, pluginId);

        // Writes the bundled config.yml only when no file exists yet, so an edited config on disk
        // is kept across restarts.
        saveDefaultConfig();

        // Ensure schematics directory exists
        File schematicsDir = new File(getDataFolder(), "schematics");
        if (!schematicsDir.exists()) {
            schematicsDir.mkdirs();
        }

        this.schematicManager = new SchematicManager(this);
        this.configManager = new ConfigManager(this);
        // Must run before saveDefaultSchematics, because extraction iterates the configs this call
        // loads.
        this.configManager.loadConfig();

        // Automatically extract default included schematics on standard load
        saveDefaultSchematics();

        getServer().getPluginManager().registerEvents(new TreeGrowListener(this), this);
        getCommand("customtrees").setExecutor(new ReloadCommand(this));

        getLogger().info("CustomTrees has been enabled! (FAWE Hooked)");
    }

    /**
     * Paths are relative: a schematic listed as oak1.schem maps to schematics/oak1.schem both
     * inside the jar and in the data folder. Existing files are never overwritten. A listed name
     * with no matching jar resource makes saveResource throw, and that is caught and logged so
     * enabling still continues.
     */
    private void saveDefaultSchematics() {
        for (CustomTreeConfig config : configManager.getAllConfigs()) {
            for (String schematic : config.getSchematics()) {
                String resourcePath = "schematics/" + schematic;
                File outFile = new File(getDataFolder(), resourcePath);
                if (!outFile.exists()) {
                    try {
                        saveResource(resourcePath, false);
                        getLogger().info("Extracted default schematic: " + resourcePath);
                    } catch (Exception e) {
                        // Warn if the resource can't be extracted from the jar
                        getLogger().warning("Failed to extract schematic: " + resourcePath + " - " + e.getMessage());
                    }
                }
            }
        }
    }

    @Override
    public void onDisable() {
        getLogger().info("CustomTrees has been disabled!");
    }

    /**
     * Both managers stay null until onEnable has assigned them.
     */
    public ConfigManager getConfigManager() {
        return configManager;
    }

    public SchematicManager getSchematicManager() {
        return schematicManager;
    }
}
