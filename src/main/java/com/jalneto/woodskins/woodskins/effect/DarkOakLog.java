/*
 * Wood skin named DarkOakLog, key DARK_OAK_LOG, whose play rewrites a placed wood or log block to
 * type id 162, data 1.
 */
package com.jalneto.woodskins.woodskins.effect;

import com.jalneto.woodskins.WoodSkins;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;

public class DarkOakLog extends WoodSkins {
    public DarkOakLog() {
        super("DarkOakLog", "DARK_OAK_LOG", Material.BED);
    }


    @Override
    public void play(Player p, BlockPlaceEvent e){
        // Any other placed block is left as placed.
        if (e.getBlockPlaced().getType() == Material.WOOD || e.getBlockPlaced().getType() == Material.LOG
                ||e.getBlockPlaced().getType() == Material.LOG_2){
            e.getBlockPlaced().setTypeIdAndData(162, (byte) 1, true);
        }
    }
}
