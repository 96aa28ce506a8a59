// Stand-in for Spigot 1.8.8's org.bukkit.configuration.file.FileConfiguration: values read by dotted paths.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class FileConfiguration {
    private final Map<?, ?> root;

    protected FileConfiguration(Map<?, ?> root) {
        this.root = root;
    }

    /**
     * A nested section comes back as a raw Map, where Bukkit gives a ConfigurationSection, and no
     * defaults back up a missing path.
     */
    public Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) return null;
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public List<String> getStringList(String path) {
        Object value = get(path);
        if (!(value instanceof List)) return Collections.emptyList();
        List<String> list = new ArrayList<>();
        for (Object o : (List<?>) value) list.add(String.valueOf(o));
        return list;
    }
}
