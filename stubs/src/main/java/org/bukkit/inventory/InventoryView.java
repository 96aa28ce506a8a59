// Stand-in for Spigot 1.8.8's org.bukkit.inventory.InventoryView: only the members that WoodSkins calls.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public abstract class InventoryView {
    public abstract Inventory getTopInventory();

    public abstract HumanEntity getPlayer();
}
