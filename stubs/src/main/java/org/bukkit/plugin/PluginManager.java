// Stand-in for Spigot 1.8.8's org.bukkit.plugin.PluginManager: only the members that WoodSkins calls.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
    boolean isPluginEnabled(String name);

    void registerEvents(Listener listener, Plugin plugin);
}
