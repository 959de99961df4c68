// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends ConfigurationSection {
    YamlConfiguration(Map<String, Object> map) { super(map == null ? new HashMap<>() : map); }
    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader reader = new FileReader(file)) { return new YamlConfiguration(new Yaml().load(reader)); } catch (IOException e) { return new YamlConfiguration(null); }
    }
    /**
     * Writes straight into the values under a top-level key only; Bukkit keeps defaults apart.
     */
    public void addDefault(String path, Object value) { map.putIfAbsent(path, value); }
    public YamlConfigurationOptions options() { return new YamlConfigurationOptions(); }
    public void save(File file) throws IOException { file.getParentFile().mkdirs(); try (Writer writer = new FileWriter(file)) { new Yaml().dump(map, writer); } }
}
