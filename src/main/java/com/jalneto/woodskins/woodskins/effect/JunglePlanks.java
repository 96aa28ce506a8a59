/*
 * Wood skin named JunglePlanks, key JUNGLE_PLANKS, whose play rewrites a placed wood or log block
 * to type id 5, data 3.
 */
package com.jalneto.woodskins.woodskins.effect;

import com.jalneto.woodskins.WoodSkins;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;

public class JunglePlanks extends WoodSkins {
    public JunglePlanks() {
        super("JunglePlanks", "JUNGLE_PLANKS", Material.BED);
    }

    @Override
    public void play(Player p, BlockPlaceEvent e){
        // Only WOOD, LOG and LOG_2 placements pass; others stay unchanged.
        if (e.getBlockPlaced().getType() == Material.WOOD || e.getBlockPlaced().getType() == Material.LOG
                ||e.getBlockPlaced().getType() == Material.LOG_2){
            e.getBlockPlaced().setTypeIdAndData(5, (byte) 3, true);
        }
    }
}
