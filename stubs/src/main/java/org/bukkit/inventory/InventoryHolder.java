// Stand-in for Spigot 1.8.8's org.bukkit.inventory.InventoryHolder: the owner type that Bukkit.createInventory takes.
package org.bukkit.inventory;

public interface InventoryHolder {
}
