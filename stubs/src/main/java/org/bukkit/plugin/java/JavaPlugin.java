// Stand-in for Spigot 1.8.8's org.bukkit.plugin.java.JavaPlugin: a plugin's name from its plugin.yml, its
// data folder plugins/<name>/ and its config.yml there.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private final String name;
    private final File dataFolder;
    private FileConfiguration config;

    public JavaPlugin() {
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            name = String.valueOf(((Map<?, ?>) new Yaml().load(in)).get("name"));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read plugin.yml", e);
        }
        dataFolder = new File("plugins", name);
    }

    @Override
    public String getName() {
        return name;
    }

    public void onEnable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists()) return;
        dataFolder.mkdirs();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot save " + file, e);
        }
    }

    public FileConfiguration getConfig() {
        // Loaded once from the data folder with no defaults from the jar's config.yml, unlike
        // Bukkit, which falls back to them for missing keys.
        if (config == null) config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        return config;
    }
}
