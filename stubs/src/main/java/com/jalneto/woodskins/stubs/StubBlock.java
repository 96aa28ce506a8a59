// Stand-in for a placed Minecraft 1.8.8 block: its material and data.
package com.jalneto.woodskins.stubs;

import org.bukkit.Material;
import org.bukkit.block.Block;

public class StubBlock implements Block {
    private Material type;
    private byte data;

    StubBlock(Material type, byte data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public Material getType() {
        return type;
    }

    @Override
    public byte getData() {
        return data;
    }

    /**
     * applyPhysics is ignored here, unlike Bukkit, where true triggers physics updates.
     */
    @Override
    @SuppressWarnings("deprecation")
    public boolean setTypeIdAndData(int type, byte data, boolean applyPhysics) {
        this.type = Material.getMaterial(type);
        this.data = data;
        return true;
    }

    @Override
    public String toString() {
        return type + ":" + data;
    }
}
