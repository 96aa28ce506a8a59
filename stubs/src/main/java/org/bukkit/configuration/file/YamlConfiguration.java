// Stand-in for Spigot 1.8.8's org.bukkit.configuration.file.YamlConfiguration: a FileConfiguration read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    private YamlConfiguration(Map<?, ?> root) {
        super(root);
    }

    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            Map<?, ?> root = (Map<?, ?>) new Yaml().load(reader);
            return new YamlConfiguration(root == null ? Collections.emptyMap() : root);
        } catch (IOException e) {
            // A missing or unreadable file throws here; Bukkit's loadConfiguration logs it and
            // returns an empty configuration.
            throw new IllegalArgumentException("Cannot load " + file, e);
        }
    }
}
