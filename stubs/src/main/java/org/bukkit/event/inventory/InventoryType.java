// Stand-in for Spigot 1.8.8's org.bukkit.event.inventory.InventoryType: only the slot types that WoodSkins and the console use.
package org.bukkit.event.inventory;

public enum InventoryType {
    ;

    public enum SlotType {
        CONTAINER,
        OUTSIDE
    }
}
