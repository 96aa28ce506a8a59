/*
 * Wood skin named BirchLog, key BIRCH_LOG, whose play rewrites a placed wood or log block to type
 * id 17, data 2.
 */
package com.jalneto.woodskins.woodskins.effect;

import com.jalneto.woodskins.WoodSkins;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;

public class BirchLog extends WoodSkins {
    public BirchLog() {
        super("BirchLog", "BIRCH_LOG", Material.BED);
    }


    @Override
    public void play(Player p, BlockPlaceEvent e){
        // Other block types are left as placed.
        if (e.getBlockPlaced().getType() == Material.WOOD || e.getBlockPlaced().getType() == Material.LOG
                ||e.getBlockPlaced().getType() == Material.LOG_2){
            e.getBlockPlaced().setTypeIdAndData(17, (byte) 2, true);
        }
    }
}
