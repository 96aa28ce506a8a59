/*
 * Enables the plugin: it records itself in a static field, writes the default config, builds the
 * skins manager and the selector GUI that is given it, and registers both as event listeners.
 * Placeholders are registered only when a plugin named PlaceholderAPI is enabled. The woodskins
 * command opens the selector for the player who sends it.
 */
package com.jalneto.woodskins;

import com.jalneto.woodskins.gui.GuiWoodSkinsSelector;
import com.jalneto.woodskins.manager.WoodSkinsManager;
import com.jalneto.woodskins.placeholder.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    private static Main plugins;
    private WoodSkinsManager woodSkinsManager;
    private GuiWoodSkinsSelector guiWoodSkinsSelector;

    public static Main getPlugins() {
        return plugins;
    }

    public WoodSkinsManager getWoodSkinsManager() {
        return woodSkinsManager;
    }

    @Override
    public void onEnable() {
        plugins = this;
        saveDefaultConfig();

        woodSkinsManager = new WoodSkinsManager();
        guiWoodSkinsSelector = new GuiWoodSkinsSelector(woodSkinsManager);
        Bukkit.getPluginManager().registerEvents(woodSkinsManager, this);
        Bukkit.getPluginManager().registerEvents(guiWoodSkinsSelector, this);

        if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
            new PlaceholderAPI().register();
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // A non-player sender gets false, so Bukkit answers with the command's usage text from
        // plugin.yml.
        if (command.getName().equalsIgnoreCase("woodskins") && sender instanceof Player) {
            guiWoodSkinsSelector.open((Player) sender);
            return true;
        }
        return false;
    }
}
