// Stand-in for Minecraft 1.8.8's item meta: an item's display name and lore.
package com.jalneto.woodskins.stubs;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class StubItemMeta implements ItemMeta {
    private String displayName;
    private List<String> lore;

    /** A new meta for an item of that material: a skull's is a SkullMeta. */
    public static ItemMeta of(Material type) {
        return type == Material.SKULL_ITEM ? new StubSkullMeta() : new StubItemMeta();
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public List<String> getLore() {
        return lore;
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public StubItemMeta clone() {
        try {
            return (StubItemMeta) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
