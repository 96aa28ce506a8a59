// Stand-in for Spigot 1.8.8's org.bukkit.inventory.ItemStack: only the members that WoodSkins and XSeries call.
package org.bukkit.inventory;

import com.jalneto.woodskins.stubs.StubItemMeta;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private Material type;
    private int amount;
    private short durability;
    private ItemMeta meta;

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.durability = damage;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public short getDurability() {
        return durability;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    public ItemMeta getItemMeta() {
        // Air also gets a meta here, where Bukkit's item factory gives null for air.
        return meta == null ? StubItemMeta.of(type) : meta.clone();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta == null ? null : itemMeta.clone();
        return true;
    }
}
