// Stand-in for Spigot 1.8.8's org.bukkit.Bukkit: only the members that WoodSkins and XSeries call.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server server) {
        // Each call replaces the server; Bukkit's setServer throws once one is set.
        Bukkit.server = server;
    }

    public static String getVersion() {
        return server.getVersion();
    }

    public static PluginManager getPluginManager() {
        return server.getPluginManager();
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return server.createInventory(owner, size, title);
    }
}
