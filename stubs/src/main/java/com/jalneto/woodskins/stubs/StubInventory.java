// Stand-in for a Minecraft 1.8.8 inventory: items by slot, and its title.
package com.jalneto.woodskins.stubs;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class StubInventory implements Inventory {
    private final ItemStack[] items;
    private final String title;

    StubInventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    @Override
    public int getSize() {
        return items.length;
    }

    @Override
    public String getName() {
        return title;
    }

    @Override
    public ItemStack getItem(int index) {
        return items[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }
}
