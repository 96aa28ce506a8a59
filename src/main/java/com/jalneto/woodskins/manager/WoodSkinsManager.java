/*
 * Keeps a registry of the thirteen wood skin effects built in the constructor, keyed by id, and
 * each player's chosen skin, keyed by UUID. setWoodSkins records a choice, and getWoodSkins and
 * the per-skin status methods read it back, the latter as a config message. onPlace, as a Bukkit
 * listener, hands each placement by a player with a choice to that skin's play method. Choices are
 * held only in memory.
 */
package com.jalneto.woodskins.manager;

import com.jalneto.woodskins.Main;
import com.jalneto.woodskins.WoodSkins;
import com.jalneto.woodskins.woodskins.effect.AcaciaLog;
import com.jalneto.woodskins.woodskins.effect.AcaciaPlanks;
import com.jalneto.woodskins.woodskins.effect.BirchLog;
import com.jalneto.woodskins.woodskins.effect.BirchPlanks;
import com.jalneto.woodskins.woodskins.effect.DarkOakLog;
import com.jalneto.woodskins.woodskins.effect.DarkOakPlanks;
import com.jalneto.woodskins.woodskins.effect.JungleLog;
import com.jalneto.woodskins.woodskins.effect.JunglePlanks;
import com.jalneto.woodskins.woodskins.effect.OakLog;
import com.jalneto.woodskins.woodskins.effect.OakPlanks;
import com.jalneto.woodskins.woodskins.effect.Randoms;
import com.jalneto.woodskins.woodskins.effect.SpruceLog;
import com.jalneto.woodskins.woodskins.effect.SprucePlanks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class WoodSkinsManager implements Listener {
    /**
     * A second add with the same id would replace the first.
     */
    private final Map<String, WoodSkins> woodSkins = new HashMap<>();
    /**
     * No entry means no choice, and a null value is treated the same way.
     */
    private final Map<UUID, WoodSkins> selected = new HashMap<>();

    public WoodSkinsManager() {
        add(new OakPlanks());
        add(new SprucePlanks());
        add(new BirchPlanks());
        add(new JunglePlanks());
        add(new AcaciaPlanks());
        add(new DarkOakPlanks());
        add(new OakLog());
        add(new SpruceLog());
        add(new BirchLog());
        add(new JungleLog());
        add(new AcaciaLog());
        add(new DarkOakLog());
        add(new Randoms());
    }

    private void add(WoodSkins skin) {
        woodSkins.put(skin.getId(), skin);
    }

    /**
     * An id not in woodSkins stores null, which reads back as NONE and never fires a skin on
     * placement.
     */
    public void setWoodSkins(Player p, String id) {
        selected.put(p.getUniqueId(), woodSkins.get(id));
    }

    public String getWoodSkins(Player p) {
        WoodSkins skin = selected.get(p.getUniqueId());
        return skin == null ? "NONE" : skin.getName();
    }

    /**
     * Gives Messages.Selected only when the player's skin has exactly this id, for example
     * OAK_PLANKS for a player on OAK_PLANKS. Every other case gives Messages.NotSelected,
     * including a player with no choice.
     */
    private String status(Player p, String id) {
        WoodSkins skin = selected.get(p.getUniqueId());
        return Main.getPlugins().getConfig().getString(skin != null && skin.getId().equals(id) ? "Messages.Selected" : "Messages.NotSelected");
    }

    /**
     * Each wrapper must use the id its skin registers under in add, or its status would always
     * read as not selected.
     */
    public String oakplanks(Player p) {
        return status(p, "OAK_PLANKS");
    }

    public String spruceplanks(Player p) {
        return status(p, "SPRUCE_PLANKS");
    }

    public String birchplanks(Player p) {
        return status(p, "BIRCH_PLANKS");
    }

    public String jungleplanks(Player p) {
        return status(p, "JUNGLE_PLANKS");
    }

    public String acaciaplanks(Player p) {
        return status(p, "ACACIA_PLANKS");
    }

    public String darkoakplanks(Player p) {
        return status(p, "DARK_OAK_PLANKS");
    }

    public String oaklog(Player p) {
        return status(p, "OAK_LOG");
    }

    public String sprucelog(Player p) {
        return status(p, "SPRUCE_LOG");
    }

    public String birchlog(Player p) {
        return status(p, "BIRCH_LOG");
    }

    public String junglelog(Player p) {
        return status(p, "JUNGLE_LOG");
    }

    public String acacialog(Player p) {
        return status(p, "ACACIA_LOG");
    }

    public String darkoaklog(Player p) {
        return status(p, "DARK_OAK_LOG");
    }

    public String random(Player p) {
        return status(p, "RANDOM");
    }

    /**
     * Players without a choice keep the block as placed.
     */
    @EventHandler
    public void onPlace(BlockPlaceEvent e) {
        WoodSkins skin = selected.get(e.getPlayer().getUniqueId());
        if (skin != null) {
            skin.play(e.getPlayer(), e);
        }
    }
}
