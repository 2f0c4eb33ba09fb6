// Stand-in for Bukkit's FileConfiguration: nested maps read and written as YAML through SnakeYAML.
// A key with dots is a path through the nested maps.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> root;
    private final Map<String, Object> defaults = new LinkedHashMap<>();

    public FileConfiguration(Map<?, ?> values) {
        root = copy(values);
    }

    /** Keys are read as text, so a key 1 is the path "1". */
    private static Map<String, Object> copy(Map<?, ?> values) {
        Map<String, Object> copy = new LinkedHashMap<>();
        values.forEach((key, value) -> copy.put(String.valueOf(key), value instanceof Map<?, ?> map ? copy(map) : value));
        return copy;
    }

    public static FileConfiguration load(InputStream in) throws IOException {
        try (in) {
            Map<?, ?> values = new Yaml().load(in);
            return new FileConfiguration(values == null ? Map.of() : values);
        }
    }

    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml(options).dump(root));
    }

    /** The map that holds the path's last key, made when make is true, else null when missing. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> section(String path, boolean make) {
        Map<String, Object> section = root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1 && section != null; i++) {
            Object next = section.get(keys[i]);
            if (!(next instanceof Map) && make) {
                next = new LinkedHashMap<String, Object>();
                section.put(keys[i], next);
            }
            section = next instanceof Map ? (Map<String, Object>) next : null;
        }
        return section;
    }

    private static String last(String path) {
        return path.substring(path.lastIndexOf('.') + 1);
    }

    private Object value(String path) {
        Map<String, Object> section = section(path, false);
        return section == null ? null : section.get(last(path));
    }

    /** The value at the path, else its default, else null. */
    public Object get(String path) {
        Object value = value(path);
        return value != null ? value : defaults.get(path);
    }

    /** Sets the value at the path; null removes it. */
    public void set(String path, Object value) {
        if (value == null) {
            if (section(path, false) != null) {
                section(path, false).remove(last(path));
            }
        } else {
            section(path, true).put(last(path), value);
        }
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    public double getDouble(String path) {
        return get(path) instanceof Number number ? number.doubleValue() : 0;
    }

    public boolean getBoolean(String path) {
        return get(path) instanceof Boolean flag && flag;
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public Options options() {
        return new Options();
    }

    public class Options {
        /** With true, each default that has no value yet is set, so saving writes it. */
        public Options copyDefaults(boolean copy) {
            defaults.forEach((path, value) -> {
                if (copy && value(path) == null) {
                    set(path, value);
                }
            });
            return this;
        }
    }
}
