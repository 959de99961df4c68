// Stand-in for Bukkit's ConfigurationSection.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {
    protected final Map<String, Object> map;
    public ConfigurationSection(Map<String, Object> map) { this.map = map; }
    private Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) value = value instanceof Map<?, ?> m ? m.get(key) : null;
        return value;
    }
    public ConfigurationSection getConfigurationSection(String path) { return get(path) instanceof Map m ? new ConfigurationSection(m) : null; }
    /**
     * deep is ignored; Bukkit lists nested paths when true.
     */
    public Set<String> getKeys(boolean deep) { return map.keySet(); }
    /**
     * Only Integers count; Bukkit converts any Number.
     */
    public int getInt(String path, int def) { return get(path) instanceof Integer i ? i : def; }
    public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean b ? b : def; }
    public boolean isSet(String path) { return get(path) != null; }
    public String getString(String path) { return Objects.toString(get(path), null); }
    public List<String> getStringList(String path) { return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of(); }
}
