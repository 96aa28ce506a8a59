// Stand-in for Spigot 1.8.8's org.bukkit.event.block.BlockPlaceEvent: only the members that WoodSkins calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's event, this stub cannot be cancelled.
 */
public class BlockPlaceEvent {
    private final Block placedBlock;
    private final Player player;

    public BlockPlaceEvent(Block placedBlock, Player player) {
        this.placedBlock = placedBlock;
        this.player = player;
    }

    public Block getBlockPlaced() {
        return placedBlock;
    }

    public Player getPlayer() {
        return player;
    }
}
