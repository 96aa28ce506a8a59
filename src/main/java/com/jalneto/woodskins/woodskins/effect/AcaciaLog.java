/*
 * Wood skin named AcaciaLog, key ACACIA_LOG, whose play rewrites a placed wood or log block to
 * type id 162, data 0.
 */
package com.jalneto.woodskins.woodskins.effect;

import com.jalneto.woodskins.WoodSkins;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;

public class AcaciaLog extends WoodSkins {
    public AcaciaLog() {
        super("AcaciaLog", "ACACIA_LOG", Material.BED);
    }

    @Override
    public void play(Player p, BlockPlaceEvent e){
        // Any other placed block is left as placed.
        if (e.getBlockPlaced().getType() == Material.WOOD || e.getBlockPlaced().getType() == Material.LOG
                || e.getBlockPlaced().getType() == Material.LOG_2) {
            e.getBlockPlaced().setTypeIdAndData(162, (byte) 0, true);
        }
    }
}
