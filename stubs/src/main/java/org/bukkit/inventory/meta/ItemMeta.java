// Stand-in for Spigot 1.8.8's org.bukkit.inventory.meta.ItemMeta: only the members that WoodSkins calls, and those the console shows.
package org.bukkit.inventory.meta;

import java.util.List;

public interface ItemMeta extends Cloneable {
    String getDisplayName();

    void setDisplayName(String name);

    List<String> getLore();

    void setLore(List<String> lore);

    ItemMeta clone();
}
