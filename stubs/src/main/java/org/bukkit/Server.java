// Stand-in for Spigot 1.8.8's org.bukkit.Server: only the members that WoodSkins and XSeries call.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public interface Server {
    String getVersion();

    PluginManager getPluginManager();

    Inventory createInventory(InventoryHolder owner, int size, String title);
}
