/*
 * getInt and getBoolean cast here, so a value of another type throws; Bukkit returns the default.
 */
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for Bukkit's config: dotted paths walk sections. */
public class FileConfiguration {

    private final Object root;

    public FileConfiguration(Object root) { this.root = root; }

    private Object get(String path, Object def) {
        Object node = root;
        for (String key : path.split("\\.")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node == null ? def : node;
    }

    public String getString(String path, String def) {
        Object value = get(path, def);
        return value == null ? null : value.toString();
    }

    public int getInt(String path, int def) { return (Integer) get(path, def); }

    public boolean getBoolean(String path, boolean def) { return (Boolean) get(path, def); }

    @SuppressWarnings("unchecked")
    public List<String> getStringList(String path) { return (List<String>) get(path, new ArrayList<String>()); }
}
