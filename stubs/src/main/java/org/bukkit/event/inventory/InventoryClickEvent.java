// Stand-in for Spigot 1.8.8's org.bukkit.event.inventory.InventoryClickEvent: only the members that WoodSkins calls.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    private final InventoryView view;
    private final InventoryType.SlotType slotType;
    private final int slot;
    private boolean cancelled;

    public InventoryClickEvent(InventoryView view, InventoryType.SlotType slotType, int slot) {
        this.view = view;
        this.slotType = slotType;
        this.slot = slot;
    }

    public HumanEntity getWhoClicked() {
        return view.getPlayer();
    }

    public InventoryType.SlotType getSlotType() {
        return slotType;
    }

    public int getSlot() {
        return slot;
    }

    public Inventory getClickedInventory() {
        // Clicks never land in the player's own bottom inventory here.
        return slotType == InventoryType.SlotType.OUTSIDE ? null : view.getTopInventory();
    }

    public ItemStack getCurrentItem() {
        if (slotType == InventoryType.SlotType.OUTSIDE) return null;
        ItemStack item = view.getTopInventory().getItem(slot);
        return item == null ? new ItemStack(Material.AIR, 0, (short) 0) : item;
    }

    public void setCancelled(boolean cancel) {
        // Only stored: nothing reads it, whereas Bukkit's server undoes a cancelled click.
        cancelled = cancel;
    }
}
