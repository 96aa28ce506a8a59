// Stand-in for Spigot 1.8.8's org.bukkit.block.Block: only the members that WoodSkins calls, and getData to show the block.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {
    Material getType();

    byte getData();

    boolean setTypeIdAndData(int type, byte data, boolean applyPhysics);
}
