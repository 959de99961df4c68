// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.logging.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private File dataFolder;
    private Logger logger;
    private YamlConfiguration config;
    private boolean enabled;
    public void init(Server server, File dataFolder) { this.server = server; this.dataFolder = dataFolder; logger = Logger.getLogger(dataFolder.getName()); }
    public void onEnable() {}
    public void onDisable() {}
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; if (enabled) onEnable(); else onDisable(); }
    public Server getServer() { return server; }
    public File getDataFolder() { return dataFolder; }
    public Logger getLogger() { return logger; }
    /**
     * Gives null until reloadConfig runs; Bukkit loads the file on first call.
     */
    public YamlConfiguration getConfig() { return config; }
    public void reloadConfig() { config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")); }
    public void saveDefaultConfig() { saveResource("config.yml", false); }
    public void saveResource(String path, boolean replace) {
        File out = new File(dataFolder, path);
        out.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/" + path)) {
            if (in == null) throw new IllegalArgumentException(path);
            // Ignores replace, so an existing file stays; Bukkit overwrites it when replace is
            // true.
            if (!out.exists()) Files.copy(in, out.toPath());
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public Command getCommand(String name) { return server.getPluginCommand(name); }
}
