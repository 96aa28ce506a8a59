// Stand-in for Spigot 1.8.8's org.bukkit.inventory.meta.SkullMeta: the meta of a SKULL_ITEM.
package org.bukkit.inventory.meta;

public interface SkullMeta extends ItemMeta {
    SkullMeta clone();
}
