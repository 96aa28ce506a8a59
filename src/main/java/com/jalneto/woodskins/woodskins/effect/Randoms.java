/*
 * Wood skin named Random, key RANDOM, that on each play call picks one of twelve fixed type id and
 * data pairs and applies it to a placed wood or log block. The twelve pairs are the ones the other
 * skins in this package apply, so each placement gets the effect of one of those skins, each with
 * equal chance.
 */
package com.jalneto.woodskins.woodskins.effect;

import com.jalneto.woodskins.WoodSkins;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;

public class Randoms extends WoodSkins {
    public Randoms() {
        super("Random", "RANDOM", Material.BED);
    }

    @Override
    public void play(Player p, BlockPlaceEvent e){

        // A new Random is made on every call, so no state is kept between placements and each
        // choice is independent of the last.
        Random num = new Random();
        // nextInt(12) yields 0 to 11 with equal odds, and every value has its own case below.
        int number = num.nextInt(12);

        // The number is drawn before the block type is checked. A non-wood placement therefore
        // still draws, but is left unchanged whichever case is picked.
        switch (number){
            case 0: {
                if (e.getBlockPlaced().getType() == Material.WOOD || e.getBlockPlaced().getType() == Material.LOG
                        ||e.getBlockPlaced().getType() == Material.LOG_2) {
                    // Same pair as AcaciaLog.
                    e.getBlockPlaced().setTypeIdAndData(162, (byte) 0, true);
                }
                break;
            }
            case 1: {
                if (e.getBlockPlaced().getType() == Material.WOOD || e.getBlockPlaced().getType() == Material.LOG
                        ||e.getBlockPlaced().getType() == Material.LOG_2) {
                    // Same pair as AcaciaPlanks.
                    e.getBlockPlaced().setTypeIdAndData(5, (byte) 4, true);
                }
                break;
            }
            case 2: {
                if (e.getBlockPlaced().getType() == Material.WOOD || e.getBlockPlaced().getType() == Material.LOG
                        ||e.getBlockPlaced().getType() == Material.LOG_2) {
                    // Same pair as BirchLog.
                    e.getBlockPlaced().setTypeIdAndData(17, (byte) 2, true);
                }
                break;
            }
            case 3: {
                if (e.getBlockPlaced().getType() == Material.WOOD || e.getBlockPlaced().getType() == Material.LOG
                        ||e.getBlockPlaced().getType() == Material.LOG_2) {
                    // Same pair as BirchPlanks.
                    e.getBlockPlaced().setTypeIdAndData(5, (byte) 2, true);
                }
                break;
            }
            case 4: {
                if (e.getBlockPlaced().getType() == Material.WOOD || e.getBlockPlaced().getType() == Material.LOG
                        ||e.getBlockPlaced().getType() == Material.LOG_2) {
                    // Same pair as DarkOakLog.
                    e.getBlockPlaced().setTypeIdAndData(162, (byte) 1, true);
                }
                break;
            }
            case 5: {
                if (e.getBlockPlaced().getType() == Material.WOOD || e.getBlockPlaced().getType() == Material.LOG
                        ||e.getBlockPlaced().getType() == Material.LOG_2) {
                    // Same pair as DarkOakPlanks.
                    e.getBlockPlaced().setTypeIdAndData(5, (byte) 5, true);
                }
                break;
            }
            case 6: {
                if (e.getBlockPlaced().getType() == Material.WOOD || e.getBlockPlaced().getType() == Material.LOG
                        ||e.getBlockPlaced().getType() == Material.LOG_2) {
                    // Same pair as JungleLog.
                    e.getBlockPlaced().setTypeIdAndData(17, (byte) 3, true);
                }
                break;
            }
            case 7: {
                if (e.getBlockPlaced().getType() == Material.WOOD || e.getBlockPlaced().getType() == Material.LOG
                        ||e.getBlockPlaced().getType() == Material.LOG_2) {
                    // Same pair as JunglePlanks.
                    e.getBlockPlaced().setTypeIdAndData(5, (byte) 3, true);
                }
                break;
            }
            case 8: {
                if (e.getBlockPlaced().getType() == Material.WOOD || e.getBlockPlaced().getType() == Material.LOG
                        ||e.getBlockPlaced().getType() == Material.LOG_2) {
                    // Same pair as OakLog.
                    e.getBlockPlaced().setTypeIdAndData(17, (byte) 0, true);
                }
                break;
            }
            case 9: {
                if (e.getBlockPlaced().getType() == Material.WOOD || e.getBlockPlaced().getType() == Material.LOG
                        ||e.getBlockPlaced().getType() == Material.LOG_2) {
                    // Same pair as OakPlanks.
                    e.getBlockPlaced().setTypeIdAndData(5, (byte) 0, true);
                }
                break;
            }
            case 10: {
                if (e.getBlockPlaced().getType() == Material.WOOD || e.getBlockPlaced().getType() == Material.LOG
                        ||e.getBlockPlaced().getType() == Material.LOG_2) {
                    // Same pair as SpruceLog.
                    e.getBlockPlaced().setTypeIdAndData(17, (byte) 1, true);
                }
                break;
            }
            case 11: {
                if (e.getBlockPlaced().getType() == Material.WOOD || e.getBlockPlaced().getType() == Material.LOG
                        ||e.getBlockPlaced().getType() == Material.LOG_2) {
                    // Same pair as SprucePlanks.
                    e.getBlockPlaced().setTypeIdAndData(5, (byte) 1, true);
                }
                break;
            }
        }
    }
}
