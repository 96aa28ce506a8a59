// Stand-in for Spigot 1.8.8's org.bukkit.inventory.Inventory: only the members that WoodSkins calls, and those the console shows.
package org.bukkit.inventory;

public interface Inventory {
    int getSize();

    String getName();

    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);
}
