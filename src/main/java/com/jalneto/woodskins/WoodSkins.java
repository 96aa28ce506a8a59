/*
 * Base for one wood skin: a display name, an id and a material set once in the constructor, while
 * each subclass decides in play what happens when a player places a block.
 */
package com.jalneto.woodskins;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;

public abstract class WoodSkins {
    private final String name;
    private final String id;
    private final Material material;

    public WoodSkins(String name, String id, Material material) {
        this.name = name;
        this.id = id;
        this.material = material;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public abstract void play(Player p, BlockPlaceEvent e);
}
