// Stand-in for Spigot 1.8.8's org.bukkit.Material: the materials that WoodSkins, its config and XSeries use, with their 1.8 ids.
package org.bukkit;

/**
 * Any other material name gives null here, unlike Bukkit.
 */
public enum Material {
    AIR(0),
    STONE(1),
    WOOD(5),
    LOG(17),
    LOG_2(162),
    BARRIER(166),
    BED(355),
    SKULL_ITEM(397);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    @Deprecated
    public int getId() {
        return id;
    }

    @Deprecated
    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) return material;
        }
        return null;
    }

    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) return material;
        }
        return null;
    }
}
