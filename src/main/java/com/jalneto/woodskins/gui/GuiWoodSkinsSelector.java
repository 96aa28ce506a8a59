/*
 * Builds and serves a chest menu in which a player picks one of six plank looks, six log looks or
 * a random option, or closes the menu. open reads each entry's item, name, lore, slot and on/off
 * switch from the MainMenu section of the plugin configuration, fills the lore with the player's
 * current choice from the manager, and shows the inventory. onClickEffect spots that menu by its
 * title and blocks item movement. It maps the clicked slot back to an entry through the same slot
 * keys, checks a permission for every look but oak planks, records the choice and redraws the
 * menu.
 */
package com.jalneto.woodskins.gui;

import com.jalneto.woodskins.Main;
import com.jalneto.woodskins.manager.WoodSkinsManager;
import com.cryptomorin.xseries.SkullUtils;
import com.cryptomorin.xseries.XMaterial;
import com.cryptomorin.xseries.XSound;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Acts as both menu builder and click listener. Once registered with Bukkit, onClickEffect
 * receives inventory clicks, and after a successful choice it calls open on this same instance to
 * redraw the menu with the new selection in the lore.
 */
public class GuiWoodSkinsSelector implements Listener {
    /**
     * Holds each player's chosen look. onClickEffect writes to it, while open reads the current
     * choice through Main.getPlugins().getWoodSkinsManager(), so the redrawn lore reflects a click
     * only when both refer to the same manager.
     */
    private final WoodSkinsManager woodSkinsManager;

    /**
     * Keeps the given manager for later writes without checking it, so a null manager only shows
     * up as a NullPointerException on the first permitted click.
     */
    public GuiWoodSkinsSelector(WoodSkinsManager woodSkinsManager) {
        this.woodSkinsManager = woodSkinsManager;
    }

    /**
     * Creates a fresh inventory and re-reads every key on each call, so nothing is cached between
     * openings. The entries are built in a fixed order: Close, the six planks, the six logs, then
     * Random. If two enabled entries share a Location, the one built later takes the slot.
     */
    public void open(Player p) {
        // getString returns null for a missing key, so the menu needs MainMenu.Name and each entry
        // needs its Item and Name keys. If one is missing, the chained contains, split or
        // replaceAll call throws and the menu is never opened.
        FileConfiguration file = Main.getPlugins().getConfig();

        // Bukkit rejects chest sizes that are not a multiple of 9 with an
        // IllegalArgumentException. The title swaps every ampersand for the section sign, not just
        // those before a color code, so "&6Woods & Skins" becomes "§6Woods § Skins". onClickEffect
        // applies the same swap, and the two titles must stay equal, ignoring case, for clicks to
        // be handled.
        Inventory inventory = Bukkit.createInventory(null, file.getInt("MainMenu.Size"), file.getString("MainMenu.Name").replaceAll("&", "§"));

        // Assigned only in the head form below. The material form builds its own local, so this
        // variable stays null whenever Item names a material.
        ItemStack close = null;
        // Item takes one of two forms. "head-<texture>" builds a player head with a custom skin,
        // and any value without a dash is looked up as a material name such as "BARRIER". A value
        // that contains a dash but does not start with the exact word head leaves the slot empty,
        // with no error.
        if ((file.getString("MainMenu.Close.Item")).contains("-")) {
            String[] split = file.getString("MainMenu.Close.Item").split("-");
            // The test is case-sensitive: "Head-abc" or "HEAD-abc" fails it and produces no item.
            if (split[0].equals("head")) {
                // Only the text between the first and second dash is used, so "head-ab-cd" gives
                // the texture "ab". With nothing after the dash, as in "head-", split drops the
                // trailing empty piece and this index throws ArrayIndexOutOfBoundsException.
                String texture = split[1];
                close = XMaterial.PLAYER_HEAD.parseItem();
                // The cast holds because the item was created from PLAYER_HEAD, whose meta is a
                // SkullMeta.
                SkullMeta sm = (SkullMeta) close.getItemMeta();
                SkullUtils.applySkin(sm, texture);
                // getItemMeta hands out a copy, so the skin only sticks once the meta is written
                // back here. Fetching the meta again on the next line starts from a copy that
                // already carries the skin, so the name and lore set on it do not erase it.
                close.setItemMeta(sm);
                ItemMeta closes = close.getItemMeta();
                // Close lore only gets its color codes translated; unlike the other entries, there
                // is no %selected_effect% substitution. A missing Lore list comes back from
                // getStringList as an empty list, which leaves the item with no lore lines.
                List<String> loree = (file.getStringList("MainMenu.Close.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message)).collect(Collectors.toList());
                closes.setLore(loree);
                closes.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.Close.Name")));
                close.setItemMeta(closes);

                // The item is fully built before this switch is read, so a disabled entry still
                // costs the lookups but never reaches the inventory.
                if (file.getBoolean("MainMenu.Close.Enable")) {
                    // Location is a slot index in the top inventory, counting from 0 at the
                    // top-left. onClickEffect compares the clicked slot with this same key, so
                    // moving the item also moves its click target.
                    inventory.setItem(file.getInt("MainMenu.Close.Location"), close);
                }

            }
        } else {
            // An unknown material name gives an empty Optional, and the slot is simply left empty.
            Optional<XMaterial> close1 = XMaterial.matchXMaterial(file.getString("MainMenu.Close.Item"));

            if (close1.isPresent()) {
                ItemStack CLOSES = close1.get().parseItem();
                // Data is the legacy damage value. The int is narrowed to short, so large values
                // wrap: 70000 becomes 4464 (70000 minus 65536). A missing Data key reads as 0.
                // requireNonNull turns a null result from parseItem into an immediate
                // NullPointerException.
                Objects.requireNonNull(CLOSES).setDurability((short) file.getInt("MainMenu.Close.Data"));
                ItemMeta CLOSE = CLOSES.getItemMeta();
                // This uses the same translation as the head form: color codes only, no
                // placeholder.
                List<String> loree = (file.getStringList("MainMenu.Close.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message)).collect(Collectors.toList());
                CLOSE.setLore(loree);
                CLOSE.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.Close.Name")));
                CLOSES.setItemMeta(CLOSE);
                if (file.getBoolean("MainMenu.Close.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.Close.Location"), CLOSES);
                }
            }
        }


        // Entry for oak planks. Its lore differs from Close because %selected_effect% is filled
        // with the text the manager's oakplanks lookup returns for this player, so the menu shows
        // the current choice each time it is drawn.
        ItemStack oakplanks = null;
        if ((file.getString("MainMenu.OakPlanks.Item")).contains("-")) {
            String[] split = file.getString("MainMenu.OakPlanks.Item").split("-");
            if (split[0].equals("head")) {
                String texture = split[1];
                oakplanks = XMaterial.PLAYER_HEAD.parseItem();
                SkullMeta sm = (SkullMeta) oakplanks.getItemMeta();

                SkullUtils.applySkin(sm, texture);

                oakplanks.setItemMeta(sm);
                ItemMeta oakplankss = oakplanks.getItemMeta();
                // For each lore line the chain runs in order: translate & codes, replace the
                // placeholder with the looked-up text, then turn any remaining ampersand into a
                // section sign. The last step also converts codes inside the inserted text, which
                // the first step never saw; a lookup result "&aOak" ends up as "§aOak". The lookup
                // runs once per line, whether or not the line contains the placeholder.
                List<String> loree = (file.getStringList("MainMenu.OakPlanks.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().oakplanks(p)).replaceAll("&", "§")).collect(Collectors.toList());
                oakplankss.setLore(loree);
                oakplankss.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.OakPlanks.Name")));
                oakplanks.setItemMeta(oakplankss);

                if (file.getBoolean("MainMenu.OakPlanks.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.OakPlanks.Location"), oakplanks);
                }

            }

        } else {
            // Material form of the oak planks entry. Apart from the added Data value, it builds
            // the same name and lore as the head form above.
            Optional<XMaterial> oakplanks1 = XMaterial.matchXMaterial(file.getString("MainMenu.OakPlanks.Item"));

            if (oakplanks1.isPresent()) {
                ItemStack OAK_PLANKS = oakplanks1.get().parseItem();
                Objects.requireNonNull(OAK_PLANKS).setDurability((short) file.getInt("MainMenu.OakPlanks.Data"));
                ItemMeta OAK_PLANK = OAK_PLANKS.getItemMeta();
                // replaceAll reads its second argument as a regex replacement string, so a lookup
                // result containing $ or a backslash is interpreted rather than inserted
                // literally. For example, "$1" throws IndexOutOfBoundsException because the
                // placeholder pattern has no groups.
                List<String> lore = (file.getStringList("MainMenu.OakPlanks.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().oakplanks(p)).replaceAll("&", "§")).collect(Collectors.toList());
                OAK_PLANK.setLore(lore);
                OAK_PLANK.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.OakPlanks.Name")));
                OAK_PLANKS.setItemMeta(OAK_PLANK);

                if (file.getBoolean("MainMenu.OakPlanks.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.OakPlanks.Location"), OAK_PLANKS);
                }

            }

        }

        // Entry for spruce planks, built like oak planks but with its own keys and the
        // spruceplanks lookup. Each Location is independent, and if it matches an earlier entry's,
        // setItem overwrites that entry. With Close and SprucePlanks both at 49, only the spruce
        // item is left in slot 49.
        ItemStack spruceplanks = null;
        if ((file.getString("MainMenu.SprucePlanks.Item")).contains("-")) {
            String[] split = file.getString("MainMenu.SprucePlanks.Item").split("-");
            if (split[0].equals("head")) {
                String texture = split[1];
                spruceplanks = XMaterial.PLAYER_HEAD.parseItem();
                SkullMeta sm = (SkullMeta) spruceplanks.getItemMeta();

                SkullUtils.applySkin(sm, texture);

                spruceplanks.setItemMeta(sm);
                ItemMeta spruceplankss = spruceplanks.getItemMeta();
                List<String> loree = (file.getStringList("MainMenu.SprucePlanks.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().spruceplanks(p)).replaceAll("&", "§")).collect(Collectors.toList());
                spruceplankss.setLore(loree);
                spruceplankss.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.SprucePlanks.Name")));
                spruceplanks.setItemMeta(spruceplankss);

                if (file.getBoolean("MainMenu.SprucePlanks.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.SprucePlanks.Location"), spruceplanks);
                }

            }
        } else {
            Optional<XMaterial> spruceplanks1 = XMaterial.matchXMaterial(file.getString("MainMenu.SprucePlanks.Item"));

            // isPresent guards the get call, so an unknown spruce material name leaves the slot
            // empty instead of throwing NoSuchElementException.
            if (spruceplanks1.isPresent()) {
                ItemStack SPRUCE_PLANKS = spruceplanks1.get().parseItem();
                Objects.requireNonNull(SPRUCE_PLANKS).setDurability((short) file.getInt("MainMenu.SprucePlanks.Data"));
                ItemMeta SPRUCE_PLANK = SPRUCE_PLANKS.getItemMeta();
                List<String> lore = (file.getStringList("MainMenu.SprucePlanks.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().spruceplanks(p)).replaceAll("&", "§")).collect(Collectors.toList());
                SPRUCE_PLANK.setLore(lore);
                SPRUCE_PLANK.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.SprucePlanks.Name")));
                SPRUCE_PLANKS.setItemMeta(SPRUCE_PLANK);

                if (file.getBoolean("MainMenu.SprucePlanks.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.SprucePlanks.Location"), SPRUCE_PLANKS);
                }
            }

        }

        // Entry for birch planks. Only the lore receives the placeholder. The display name from
        // Name is translated for color codes but never has %selected_effect% replaced, so a
        // placeholder written there shows literally.
        ItemStack birchplanks = null;
        if ((file.getString("MainMenu.BirchPlanks.Item")).contains("-")) {
            String[] split = file.getString("MainMenu.BirchPlanks.Item").split("-");
            if (split[0].equals("head")) {
                String texture = split[1];
                birchplanks = XMaterial.PLAYER_HEAD.parseItem();
                SkullMeta sm = (SkullMeta) birchplanks.getItemMeta();

                SkullUtils.applySkin(sm, texture);

                birchplanks.setItemMeta(sm);
                ItemMeta birchplankss = birchplanks.getItemMeta();
                List<String> loree = (file.getStringList("MainMenu.BirchPlanks.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().birchplanks(p)).replaceAll("&", "§")).collect(Collectors.toList());
                birchplankss.setLore(loree);
                birchplankss.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.BirchPlanks.Name")));
                birchplanks.setItemMeta(birchplankss);

                if (file.getBoolean("MainMenu.BirchPlanks.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.BirchPlanks.Location"), birchplanks);
                }

            }

        } else {
            Optional<XMaterial> birchplanks1 = XMaterial.matchXMaterial(file.getString("MainMenu.BirchPlanks.Item"));

            if (birchplanks1.isPresent()) {
                ItemStack BIRCH_PLANKS = birchplanks1.get().parseItem();
                Objects.requireNonNull(BIRCH_PLANKS).setDurability((short) file.getInt("MainMenu.BirchPlanks.Data"));
                ItemMeta BIRCH_PLANK = BIRCH_PLANKS.getItemMeta();
                List<String> lore = (file.getStringList("MainMenu.BirchPlanks.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().birchplanks(p)).replaceAll("&", "§")).collect(Collectors.toList());
                BIRCH_PLANK.setLore(lore);
                BIRCH_PLANK.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.BirchPlanks.Name")));
                BIRCH_PLANKS.setItemMeta(BIRCH_PLANK);

                if (file.getBoolean("MainMenu.BirchPlanks.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.BirchPlanks.Location"), BIRCH_PLANKS);
                }

            }

        }

        // Entry for jungle planks, filled from the jungleplanks lookup. Without a Lore key the
        // item gets an empty lore and the lookup is never called, since the stream has no lines to
        // map.
        ItemStack jungleplanks = null;
        if ((file.getString("MainMenu.JunglePlanks.Item")).contains("-")) {
            String[] split = file.getString("MainMenu.JunglePlanks.Item").split("-");
            if (split[0].equals("head")) {
                String texture = split[1];
                jungleplanks = XMaterial.PLAYER_HEAD.parseItem();
                SkullMeta sm = (SkullMeta) jungleplanks.getItemMeta();

                SkullUtils.applySkin(sm, texture);

                jungleplanks.setItemMeta(sm);
                ItemMeta jungleplankss = jungleplanks.getItemMeta();
                List<String> loree = (file.getStringList("MainMenu.JunglePlanks.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().jungleplanks(p)).replaceAll("&", "§")).collect(Collectors.toList());
                jungleplankss.setLore(loree);
                jungleplankss.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.JunglePlanks.Name")));
                jungleplanks.setItemMeta(jungleplankss);

                if (file.getBoolean("MainMenu.JunglePlanks.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.JunglePlanks.Location"), jungleplanks);
                }

            }

        } else {
            Optional<XMaterial> jungleplanks1 = XMaterial.matchXMaterial(file.getString("MainMenu.JunglePlanks.Item"));

            if (jungleplanks1.isPresent()) {
                ItemStack JUNGLE_PLANKS = jungleplanks1.get().parseItem();
                Objects.requireNonNull(JUNGLE_PLANKS).setDurability((short) file.getInt("MainMenu.JunglePlanks.Data"));
                ItemMeta JUNGLE_PLANK = JUNGLE_PLANKS.getItemMeta();
                List<String> lore = (file.getStringList("MainMenu.JunglePlanks.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().jungleplanks(p)).replaceAll("&", "§")).collect(Collectors.toList());
                JUNGLE_PLANK.setLore(lore);
                JUNGLE_PLANK.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.JunglePlanks.Name")));
                JUNGLE_PLANKS.setItemMeta(JUNGLE_PLANK);

                if (file.getBoolean("MainMenu.JunglePlanks.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.JunglePlanks.Location"), JUNGLE_PLANKS);
                }

            }

        }

        // Entry for acacia planks. The placeholder must match %selected_effect% exactly, including
        // case; any other spelling is left in the lore as written.
        ItemStack acaciaplanks = null;
        if ((file.getString("MainMenu.AcaciaPlanks.Item")).contains("-")) {
            String[] split = file.getString("MainMenu.AcaciaPlanks.Item").split("-");
            if (split[0].equals("head")) {
                String texture = split[1];
                acaciaplanks = XMaterial.PLAYER_HEAD.parseItem();
                SkullMeta sm = (SkullMeta) acaciaplanks.getItemMeta();

                SkullUtils.applySkin(sm, texture);

                acaciaplanks.setItemMeta(sm);
                ItemMeta acaciaplankss = acaciaplanks.getItemMeta();
                List<String> loree = (file.getStringList("MainMenu.AcaciaPlanks.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().acaciaplanks(p)).replaceAll("&", "§")).collect(Collectors.toList());
                acaciaplankss.setLore(loree);
                acaciaplankss.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.AcaciaPlanks.Name")));
                acaciaplanks.setItemMeta(acaciaplankss);

                if (file.getBoolean("MainMenu.AcaciaPlanks.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.AcaciaPlanks.Location"), acaciaplanks);
                }

            }

        } else {
            Optional<XMaterial> acaciaplanks1 = XMaterial.matchXMaterial(file.getString("MainMenu.AcaciaPlanks.Item"));

            if (acaciaplanks1.isPresent()) {
                ItemStack ACACIA_PLANKS = acaciaplanks1.get().parseItem();
                Objects.requireNonNull(ACACIA_PLANKS).setDurability((short) file.getInt("MainMenu.AcaciaPlanks.Data"));
                ItemMeta JUNGLE_PLANK = ACACIA_PLANKS.getItemMeta();
                List<String> lore = (file.getStringList("MainMenu.AcaciaPlanks.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().acaciaplanks(p)).replaceAll("&", "§")).collect(Collectors.toList());
                JUNGLE_PLANK.setLore(lore);
                JUNGLE_PLANK.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.AcaciaPlanks.Name")));
                ACACIA_PLANKS.setItemMeta(JUNGLE_PLANK);

                if (file.getBoolean("MainMenu.AcaciaPlanks.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.AcaciaPlanks.Location"), ACACIA_PLANKS);
                }

            }

        }

        // Entry for dark oak planks. As in every entry, the head form ignores the Data key, and
        // only the material form applies a damage value.
        ItemStack darkoakplanks = null;
        if ((file.getString("MainMenu.DarkOakPlanks.Item")).contains("-")) {
            String[] split = file.getString("MainMenu.DarkOakPlanks.Item").split("-");
            if (split[0].equals("head")) {
                String texture = split[1];
                darkoakplanks = XMaterial.PLAYER_HEAD.parseItem();
                SkullMeta sm = (SkullMeta) darkoakplanks.getItemMeta();

                SkullUtils.applySkin(sm, texture);

                darkoakplanks.setItemMeta(sm);
                ItemMeta darkoakplankss = darkoakplanks.getItemMeta();
                List<String> loree = (file.getStringList("MainMenu.DarkOakPlanks.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().darkoakplanks(p)).replaceAll("&", "§")).collect(Collectors.toList());
                darkoakplankss.setLore(loree);
                darkoakplankss.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.DarkOakPlanks.Name")));
                darkoakplanks.setItemMeta(darkoakplankss);

                if (file.getBoolean("MainMenu.DarkOakPlanks.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.DarkOakPlanks.Location"), darkoakplanks);
                }

            }

        } else {
            Optional<XMaterial> darkoakplanks1 = XMaterial.matchXMaterial(file.getString("MainMenu.DarkOakPlanks.Item"));

            if (darkoakplanks1.isPresent()) {
                ItemStack DARK_OAK_PLANKS = darkoakplanks1.get().parseItem();
                Objects.requireNonNull(DARK_OAK_PLANKS).setDurability((short) file.getInt("MainMenu.DarkOakPlanks.Data"));
                ItemMeta JUNGLE_PLANK = DARK_OAK_PLANKS.getItemMeta();
                List<String> lore = (file.getStringList("MainMenu.DarkOakPlanks.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().darkoakplanks(p)).replaceAll("&", "§")).collect(Collectors.toList());
                JUNGLE_PLANK.setLore(lore);
                JUNGLE_PLANK.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.DarkOakPlanks.Name")));
                DARK_OAK_PLANKS.setItemMeta(JUNGLE_PLANK);

                if (file.getBoolean("MainMenu.DarkOakPlanks.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.DarkOakPlanks.Location"), DARK_OAK_PLANKS);
                }

            }

        }

        //Log
        ItemStack oaklog = null;
        // Log entries follow the same two-form scheme as the planks. This one covers the oak log
        // and fills its lore from the manager's oaklog lookup.
        if ((file.getString("MainMenu.OakLog.Item")).contains("-")) {
            String[] split = file.getString("MainMenu.OakLog.Item").split("-");
            if (split[0].equals("head")) {
                String texture = split[1];
                oaklog = XMaterial.PLAYER_HEAD.parseItem();
                SkullMeta sm = (SkullMeta) oaklog.getItemMeta();

                SkullUtils.applySkin(sm, texture);

                oaklog.setItemMeta(sm);
                ItemMeta oaklogs = oaklog.getItemMeta();
                List<String> loree = (file.getStringList("MainMenu.OakLog.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().oaklog(p)).replaceAll("&", "§")).collect(Collectors.toList());
                oaklogs.setLore(loree);
                oaklogs.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.OakLog.Name")));
                oaklog.setItemMeta(oaklogs);

                if (file.getBoolean("MainMenu.OakLog.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.OakLog.Location"), oaklog);
                }

            }

        } else {
            Optional<XMaterial> oaklog1 = XMaterial.matchXMaterial(file.getString("MainMenu.OakLog.Item"));

            if (oaklog1.isPresent()) {
                ItemStack OAK_LOGS = oaklog1.get().parseItem();
                Objects.requireNonNull(OAK_LOGS).setDurability((short) file.getInt("MainMenu.OakLog.Data"));
                ItemMeta OAK_LOG = OAK_LOGS.getItemMeta();
                List<String> lore = (file.getStringList("MainMenu.OakLog.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().oaklog(p)).replaceAll("&", "§")).collect(Collectors.toList());
                OAK_LOG.setLore(lore);
                OAK_LOG.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.OakLog.Name")));
                OAK_LOGS.setItemMeta(OAK_LOG);

                if (file.getBoolean("MainMenu.OakLog.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.OakLog.Location"), OAK_LOGS);
                }

            }

        }

        // Spruce log entry, filled from the sprucelog lookup. Its slot is matched by the
        // SpruceLog.Location test in onClickEffect.
        ItemStack sprucelog = null;
        if ((file.getString("MainMenu.SpruceLog.Item")).contains("-")) {
            String[] split = file.getString("MainMenu.SpruceLog.Item").split("-");
            if (split[0].equals("head")) {
                String texture = split[1];
                sprucelog = XMaterial.PLAYER_HEAD.parseItem();
                SkullMeta sm = (SkullMeta) sprucelog.getItemMeta();

                SkullUtils.applySkin(sm, texture);

                sprucelog.setItemMeta(sm);
                ItemMeta sprucelogs = sprucelog.getItemMeta();
                List<String> loree = (file.getStringList("MainMenu.SpruceLog.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().sprucelog(p)).replaceAll("&", "§")).collect(Collectors.toList());
                sprucelogs.setLore(loree);
                sprucelogs.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.SpruceLog.Name")));
                sprucelog.setItemMeta(sprucelogs);

                if (file.getBoolean("MainMenu.SpruceLog.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.SpruceLog.Location"), sprucelog);
                }

            }

        } else {
            Optional<XMaterial> sprucelog1 = XMaterial.matchXMaterial(file.getString("MainMenu.SpruceLog.Item"));

            if (sprucelog1.isPresent()) {
                ItemStack SPRUCE_LOGS = sprucelog1.get().parseItem();
                Objects.requireNonNull(SPRUCE_LOGS).setDurability((short) file.getInt("MainMenu.SpruceLog.Data"));
                ItemMeta SPRUCE_LOG = SPRUCE_LOGS.getItemMeta();
                List<String> lore = (file.getStringList("MainMenu.SpruceLog.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().sprucelog(p)).replaceAll("&", "§")).collect(Collectors.toList());
                SPRUCE_LOG.setLore(lore);
                SPRUCE_LOG.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.SpruceLog.Name")));
                SPRUCE_LOGS.setItemMeta(SPRUCE_LOG);

                if (file.getBoolean("MainMenu.SpruceLog.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.SpruceLog.Location"), SPRUCE_LOGS);
                }
            }

        }

        // Birch log entry, drawing its lore from the birchlog lookup. A head texture is handed to
        // SkullUtils.applySkin exactly as split out of the Item value.
        ItemStack birchlog = null;
        if ((file.getString("MainMenu.BirchLog.Item")).contains("-")) {
            String[] split = file.getString("MainMenu.BirchLog.Item").split("-");
            if (split[0].equals("head")) {
                String texture = split[1];
                birchlog = XMaterial.PLAYER_HEAD.parseItem();
                SkullMeta sm = (SkullMeta) birchlog.getItemMeta();

                SkullUtils.applySkin(sm, texture);

                birchlog.setItemMeta(sm);
                ItemMeta birchlogs = birchlog.getItemMeta();
                List<String> loree = (file.getStringList("MainMenu.BirchLog.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().birchlog(p)).replaceAll("&", "§")).collect(Collectors.toList());
                birchlogs.setLore(loree);
                birchlogs.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.BirchLog.Name")));
                birchlog.setItemMeta(birchlogs);

                if (file.getBoolean("MainMenu.BirchLog.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.BirchLog.Location"), birchlog);
                }

            }

        } else {
            Optional<XMaterial> birchlog1 = XMaterial.matchXMaterial(file.getString("MainMenu.BirchLog.Item"));

            if (birchlog1.isPresent()) {
                ItemStack BIRCH_LOGS = birchlog1.get().parseItem();
                Objects.requireNonNull(BIRCH_LOGS).setDurability((short) file.getInt("MainMenu.BirchLog.Data"));
                ItemMeta BIRCH_LOG = BIRCH_LOGS.getItemMeta();
                List<String> lore = (file.getStringList("MainMenu.BirchLog.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().birchlog(p)).replaceAll("&", "§")).collect(Collectors.toList());
                BIRCH_LOG.setLore(lore);
                BIRCH_LOG.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.BirchLog.Name")));
                BIRCH_LOGS.setItemMeta(BIRCH_LOG);

                if (file.getBoolean("MainMenu.BirchLog.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.BirchLog.Location"), BIRCH_LOGS);
                }

            }

        }

        // Jungle log entry, drawing on the junglelog lookup. Its item appears only if
        // JungleLog.Enable is true, although the click test for its slot runs either way.
        ItemStack junglelog = null;
        if ((file.getString("MainMenu.JungleLog.Item")).contains("-")) {
            String[] split = file.getString("MainMenu.JungleLog.Item").split("-");
            if (split[0].equals("head")) {
                String texture = split[1];
                junglelog = XMaterial.PLAYER_HEAD.parseItem();
                SkullMeta sm = (SkullMeta) junglelog.getItemMeta();

                SkullUtils.applySkin(sm, texture);

                junglelog.setItemMeta(sm);
                ItemMeta junglelogs = junglelog.getItemMeta();
                List<String> loree = (file.getStringList("MainMenu.JungleLog.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().junglelog(p)).replaceAll("&", "§")).collect(Collectors.toList());
                junglelogs.setLore(loree);
                junglelogs.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.JungleLog.Name")));
                junglelog.setItemMeta(junglelogs);

                if (file.getBoolean("MainMenu.JungleLog.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.JungleLog.Location"), junglelog);
                }

            }

        } else {
            Optional<XMaterial> junglelog1 = XMaterial.matchXMaterial(file.getString("MainMenu.JungleLog.Item"));

            if (junglelog1.isPresent()) {
                ItemStack JUNGLE_LOGS = junglelog1.get().parseItem();
                Objects.requireNonNull(JUNGLE_LOGS).setDurability((short) file.getInt("MainMenu.JungleLog.Data"));
                ItemMeta JUNGLE_LOG = JUNGLE_LOGS.getItemMeta();
                List<String> lore = (file.getStringList("MainMenu.JungleLog.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().junglelog(p)).replaceAll("&", "§")).collect(Collectors.toList());
                JUNGLE_LOG.setLore(lore);
                JUNGLE_LOG.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.JungleLog.Name")));
                JUNGLE_LOGS.setItemMeta(JUNGLE_LOG);

                if (file.getBoolean("MainMenu.JungleLog.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.JungleLog.Location"), JUNGLE_LOGS);
                }

            }

        }

        // Acacia log entry, using the acacialog lookup for the placeholder.
        ItemStack acacialog = null;
        if ((file.getString("MainMenu.AcaciaLog.Item")).contains("-")) {
            String[] split = file.getString("MainMenu.AcaciaLog.Item").split("-");
            if (split[0].equals("head")) {
                String texture = split[1];
                acacialog = XMaterial.PLAYER_HEAD.parseItem();
                SkullMeta sm = (SkullMeta) acacialog.getItemMeta();

                SkullUtils.applySkin(sm, texture);

                acacialog.setItemMeta(sm);
                ItemMeta acacialogs = acacialog.getItemMeta();
                List<String> loree = (file.getStringList("MainMenu.AcaciaLog.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().acacialog(p)).replaceAll("&", "§")).collect(Collectors.toList());
                acacialogs.setLore(loree);
                acacialogs.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.AcaciaLog.Name")));
                acacialog.setItemMeta(acacialogs);

                if (file.getBoolean("MainMenu.AcaciaLog.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.AcaciaLog.Location"), acacialog);
                }

            }

        } else {
            Optional<XMaterial> acacialog1 = XMaterial.matchXMaterial(file.getString("MainMenu.AcaciaLog.Item"));

            if (acacialog1.isPresent()) {
                ItemStack ACACIA_LOGS = acacialog1.get().parseItem();
                Objects.requireNonNull(ACACIA_LOGS).setDurability((short) file.getInt("MainMenu.AcaciaLog.Data"));
                ItemMeta ACACIA_LOG = ACACIA_LOGS.getItemMeta();
                List<String> lore = (file.getStringList("MainMenu.AcaciaLog.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().acacialog(p)).replaceAll("&", "§")).collect(Collectors.toList());
                ACACIA_LOG.setLore(lore);
                ACACIA_LOG.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.AcaciaLog.Name")));
                ACACIA_LOGS.setItemMeta(ACACIA_LOG);

                if (file.getBoolean("MainMenu.AcaciaLog.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.AcaciaLog.Location"), ACACIA_LOGS);
                }

            }

        }

        // Dark oak log entry, the last of the wood looks, using the darkoaklog lookup.
        ItemStack darkoaklog = null;
        if ((file.getString("MainMenu.DarkOakLog.Item")).contains("-")) {
            String[] split = file.getString("MainMenu.DarkOakLog.Item").split("-");
            if (split[0].equals("head")) {
                String texture = split[1];
                darkoaklog = XMaterial.PLAYER_HEAD.parseItem();
                SkullMeta sm = (SkullMeta) darkoaklog.getItemMeta();

                SkullUtils.applySkin(sm, texture);

                darkoaklog.setItemMeta(sm);
                ItemMeta darkoaklogs = darkoaklog.getItemMeta();
                List<String> loree = (file.getStringList("MainMenu.DarkOakLog.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().darkoaklog(p)).replaceAll("&", "§")).collect(Collectors.toList());
                darkoaklogs.setLore(loree);
                darkoaklogs.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.DarkOakLog.Name")));
                darkoaklog.setItemMeta(darkoaklogs);

                if (file.getBoolean("MainMenu.DarkOakLog.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.DarkOakLog.Location"), darkoaklog);
                }

            }

        } else {
            Optional<XMaterial> darkoaklog1 = XMaterial.matchXMaterial(file.getString("MainMenu.DarkOakLog.Item"));

            if (darkoaklog1.isPresent()) {
                ItemStack DARK_OAK_LOGS = darkoaklog1.get().parseItem();
                Objects.requireNonNull(DARK_OAK_LOGS).setDurability((short) file.getInt("MainMenu.DarkOakLog.Data"));
                ItemMeta DARK_OAK_LOG = DARK_OAK_LOGS.getItemMeta();
                List<String> lore = (file.getStringList("MainMenu.DarkOakLog.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().darkoaklog(p)).replaceAll("&", "§")).collect(Collectors.toList());
                DARK_OAK_LOG.setLore(lore);
                DARK_OAK_LOG.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.DarkOakLog.Name")));
                DARK_OAK_LOGS.setItemMeta(DARK_OAK_LOG);

                if (file.getBoolean("MainMenu.DarkOakLog.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.DarkOakLog.Location"), DARK_OAK_LOGS);
                }

            }

        }

        // Random entry. It is built last, so it takes any slot it shares with an earlier enabled
        // entry. Its lore placeholder is filled from the manager's random lookup.
        ItemStack random = null;
        if ((file.getString("MainMenu.Random.Item")).contains("-")) {
            String[] split = file.getString("MainMenu.Random.Item").split("-");
            if (split[0].equals("head")) {
                String texture = split[1];
                random = XMaterial.PLAYER_HEAD.parseItem();
                SkullMeta sm = (SkullMeta) random.getItemMeta();

                SkullUtils.applySkin(sm, texture);

                random.setItemMeta(sm);
                ItemMeta randoms = random.getItemMeta();
                List<String> loree = (file.getStringList("MainMenu.Random.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().random(p)).replaceAll("&", "§")).collect(Collectors.toList());
                randoms.setLore(loree);
                randoms.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.Random.Name")));
                random.setItemMeta(randoms);

                if (file.getBoolean("MainMenu.Random.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.Random.Location"), random);
                }

            }

        } else {
            Optional<XMaterial> random1 = XMaterial.matchXMaterial(file.getString("MainMenu.Random.Item"));

            if (random1.isPresent()) {
                ItemStack RANDOMS = random1.get().parseItem();
                Objects.requireNonNull(RANDOMS).setDurability((short) file.getInt("MainMenu.Random.Data"));
                ItemMeta RANDOM = RANDOMS.getItemMeta();
                List<String> lore = (file.getStringList("MainMenu.Random.Lore")).stream().map(message -> ChatColor.translateAlternateColorCodes('&', message).replaceAll("%selected_effect%", Main.getPlugins().getWoodSkinsManager().random(p)).replaceAll("&", "§")).collect(Collectors.toList());
                RANDOM.setLore(lore);
                RANDOM.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.Random.Name")));
                RANDOMS.setItemMeta(RANDOM);

                if (file.getBoolean("MainMenu.Random.Enable")) {
                    inventory.setItem(file.getInt("MainMenu.Random.Location"), RANDOMS);
                }

            }

        }
        // The inventory is shown only after every entry is placed. An exception in any entry above
        // ends the call before this line, so the player then sees no menu at all.
        p.openInventory(inventory);
    }


    /**
     * Bukkit calls this for every inventory click while the listener is registered, not only in
     * this menu, so the title test below decides whether any of it applies. The two sounds are
     * resolved before that test, on every click.
     */
    @EventHandler
    public void onClickEffect(InventoryClickEvent event) {
        FileConfiguration file = Main.getPlugins().getConfig();
        // The cast assumes the clicker is a Player; getWhoClicked is typed as HumanEntity.
        Player p = (Player) event.getWhoClicked();

        // An unknown or missing sound name leaves the value null rather than falling back to a
        // default.
        Sound soundequip = XSound.matchXSound(file.getString("Sound.Equip")).map(XSound::parseSound).orElse(null);

        Sound soundnopermission = XSound.matchXSound(file.getString("Sound.NoPermission")).map(XSound::parseSound).orElse(null);

        // The menu is recognised only by its title. The top inventory's name is compared, ignoring
        // case, with MainMenu.Name after the same & to § swap that open applied. Any other
        // inventory with an equal title is handled the same way.
        if (p.getOpenInventory().getTopInventory() != null && p.getOpenInventory().getTopInventory().getName().equalsIgnoreCase(file.getString("MainMenu.Name").replaceAll("&", "§"))) {
            // Cancelling before any other test stops every click in this view from moving items.
            // This covers clicks in the player's own inventory below and the early returns just
            // after.
            event.setCancelled(true);
            // Clicks outside the window carry no slot to match.
            if (event.getSlotType().equals(InventoryType.SlotType.OUTSIDE)) {
                return;
            } else if (event.getCurrentItem().getType().equals(Material.AIR)) {
                return;
            }

            // Only the top inventory counts. Slot numbers restart at 0 in the player's own
            // inventory, so without this test, clicking slot 10 there would act as a click on
            // whichever entry sits at slot 10 of the menu.
            if (event.getClickedInventory().equals(p.getOpenInventory().getTopInventory())) {
                event.setCancelled(true);

                // The slot tests below are separate ifs, not an else-if chain, so the remaining
                // tests still run after the menu closes. An entry sharing the Close slot would
                // also fire and reopen the menu.
                if (event.getSlot() == file.getInt("MainMenu.Close.Location")) {
                    p.closeInventory();
                }

                // Oak planks is the one look with no permission test, so any player can select it.
                // A successful choice stores the key, reopens the menu so the lore lookups show
                // the new selection, and plays the equip sound. It then sends SelectedEffect with
                // %effect% replaced by a readable label, here "Oak Plank".
                if (event.getSlot() == file.getInt("MainMenu.OakPlanks.Location")) {
                    woodSkinsManager.setWoodSkins(p, "OAK_PLANKS");
                    open(p);
                    p.playSound(p.getLocation(), soundequip, 1, 1);
                    // The message is read raw and converted with the same whole-string & to § swap
                    // used for the title, after the label is inserted.
                    p.sendMessage(file.getString("Messages.SelectedEffect").replaceAll("%effect%", "Oak Plank").replaceAll("&", "§"));
                }

                if (event.getSlot() == file.getInt("MainMenu.SprucePlanks.Location")) {
                    // Spruce planks and each look after it require a permission node of the form
                    // bwws.<name>, here bwws.spruceplank. Without it the player gets LockedEffect
                    // and the no-permission sound, and neither the stored choice nor the menu
                    // changes.
                    if (p.hasPermission("bwws.spruceplank")) {
                        woodSkinsManager.setWoodSkins(p, "SPRUCE_PLANKS");
                        open(p);
                        p.playSound(p.getLocation(), soundequip, 1, 1);
                        p.sendMessage(file.getString("Messages.SelectedEffect").replaceAll("%effect%", "Spruce Plank").replaceAll("&", "§"));
                    } else {
                        p.sendMessage(file.getString("Messages.LockedEffect").replaceAll("&", "§"));
                        p.playSound(p.getLocation(), soundnopermission, 1, 1);
                    }
                }
                if (event.getSlot() == file.getInt("MainMenu.BirchPlanks.Location")) {
                    // Same permission-gated flow for birch planks under bwws.birchplank. The
                    // choice reaches the manager only as the string BIRCH_PLANKS.
                    if (p.hasPermission("bwws.birchplank")) {
                        woodSkinsManager.setWoodSkins(p, "BIRCH_PLANKS");
                        open(p);
                        p.playSound(p.getLocation(), soundequip, 1, 1);
                        p.sendMessage(file.getString("Messages.SelectedEffect").replaceAll("%effect%", "Birch Plank").replaceAll("&", "§"));
                    } else {
                        p.sendMessage(file.getString("Messages.LockedEffect").replaceAll("&", "§"));
                        p.playSound(p.getLocation(), soundnopermission, 1, 1);
                    }
                }

                // Jungle planks, gated by bwws.jungleplank. Every test compares against a Location
                // read from configuration, so two entries set to the same slot both run here in
                // order, and the last permitted one decides what the manager keeps.
                if (event.getSlot() == file.getInt("MainMenu.JunglePlanks.Location")) {
                    if (p.hasPermission("bwws.jungleplank")) {
                        woodSkinsManager.setWoodSkins(p, "JUNGLE_PLANKS");
                        open(p);
                        p.playSound(p.getLocation(), soundequip, 1, 1);
                        p.sendMessage(file.getString("Messages.SelectedEffect").replaceAll("%effect%", "Jungle Plank").replaceAll("&", "§"));
                    } else {
                        p.sendMessage(file.getString("Messages.LockedEffect").replaceAll("&", "§"));
                        p.playSound(p.getLocation(), soundnopermission, 1, 1);
                    }
                }

                // Acacia planks, gated by bwws.acaciaplank. Enable is never read in this handler,
                // so a disabled entry's slot still reacts if some other entry's item occupies it.
                if (event.getSlot() == file.getInt("MainMenu.AcaciaPlanks.Location")) {
                    if (p.hasPermission("bwws.acaciaplank")) {
                        woodSkinsManager.setWoodSkins(p, "ACACIA_PLANKS");
                        open(p);
                        p.playSound(p.getLocation(), soundequip, 1, 1);
                        p.sendMessage(file.getString("Messages.SelectedEffect").replaceAll("%effect%", "Acacia Plank").replaceAll("&", "§"));
                    } else {
                        p.sendMessage(file.getString("Messages.LockedEffect").replaceAll("&", "§"));
                        p.playSound(p.getLocation(), soundnopermission, 1, 1);
                    }
                }

                // Dark oak planks, gated by bwws.darkoakplank. The label "Dark Oak Plank" is fixed
                // here and does not come from the configuration.
                if (event.getSlot() == file.getInt("MainMenu.DarkOakPlanks.Location")) {
                    if (p.hasPermission("bwws.darkoakplank")) {
                        woodSkinsManager.setWoodSkins(p, "DARK_OAK_PLANKS");
                        open(p);
                        p.playSound(p.getLocation(), soundequip, 1, 1);
                        p.sendMessage(file.getString("Messages.SelectedEffect").replaceAll("%effect%", "Dark Oak Plank").replaceAll("&", "§"));
                    } else {
                        p.sendMessage(file.getString("Messages.LockedEffect").replaceAll("&", "§"));
                        p.playSound(p.getLocation(), soundnopermission, 1, 1);
                    }
                }

                //Log
                if (event.getSlot() == file.getInt("MainMenu.OakLog.Location")) {
                    // Log looks follow the same pattern. Unlike oak planks, the oak log needs a
                    // permission, bwws.oaklog.
                    if (p.hasPermission("bwws.oaklog")) {
                        woodSkinsManager.setWoodSkins(p, "OAK_LOG");
                        // Reopening from inside the click handler replaces the menu the player is
                        // looking at with a freshly built one, which is how the lore placeholders
                        // pick up the new choice.
                        open(p);
                        p.playSound(p.getLocation(), soundequip, 1, 1);
                        p.sendMessage(file.getString("Messages.SelectedEffect").replaceAll("%effect%", "Oak Log").replaceAll("&", "§"));
                    } else {
                        p.sendMessage(file.getString("Messages.LockedEffect").replaceAll("&", "§"));
                        p.playSound(p.getLocation(), soundnopermission, 1, 1);
                    }
                }

                if (event.getSlot() == file.getInt("MainMenu.SpruceLog.Location")) {
                    // Spruce log, gated by bwws.sprucelog and stored as SPRUCE_LOG.
                    if (p.hasPermission("bwws.sprucelog")) {
                        woodSkinsManager.setWoodSkins(p, "SPRUCE_LOG");
                        open(p);
                        p.playSound(p.getLocation(), soundequip, 1, 1);
                        p.sendMessage(file.getString("Messages.SelectedEffect").replaceAll("%effect%", "Spruce Log").replaceAll("&", "§"));
                    } else {
                        p.sendMessage(file.getString("Messages.LockedEffect").replaceAll("&", "§"));
                        p.playSound(p.getLocation(), soundnopermission, 1, 1);
                    }
                }
                if (event.getSlot() == file.getInt("MainMenu.BirchLog.Location")) {
                    // Birch log, gated by bwws.birchlog. On refusal the menu stays as it was,
                    // still showing the old selection.
                    if (p.hasPermission("bwws.birchlog")) {
                        woodSkinsManager.setWoodSkins(p, "BIRCH_LOG");
                        open(p);
                        p.playSound(p.getLocation(), soundequip, 1, 1);
                        p.sendMessage(file.getString("Messages.SelectedEffect").replaceAll("%effect%", "Birch Log").replaceAll("&", "§"));
                    } else {
                        p.sendMessage(file.getString("Messages.LockedEffect").replaceAll("&", "§"));
                        p.playSound(p.getLocation(), soundnopermission, 1, 1);
                    }
                }

                if (event.getSlot() == file.getInt("MainMenu.JungleLog.Location")) {
                    // Jungle log, gated by bwws.junglelog and stored as JUNGLE_LOG.
                    if (p.hasPermission("bwws.junglelog")) {
                        woodSkinsManager.setWoodSkins(p, "JUNGLE_LOG");
                        open(p);
                        p.playSound(p.getLocation(), soundequip, 1, 1);
                        p.sendMessage(file.getString("Messages.SelectedEffect").replaceAll("%effect%", "Jungle Log").replaceAll("&", "§"));
                    } else {
                        p.sendMessage(file.getString("Messages.LockedEffect").replaceAll("&", "§"));
                        p.playSound(p.getLocation(), soundnopermission, 1, 1);
                    }
                }

                if (event.getSlot() == file.getInt("MainMenu.AcaciaLog.Location")) {
                    // Acacia log, gated by bwws.acacialog and stored as ACACIA_LOG.
                    if (p.hasPermission("bwws.acacialog")) {
                        woodSkinsManager.setWoodSkins(p, "ACACIA_LOG");
                        open(p);
                        p.playSound(p.getLocation(), soundequip, 1, 1);
                        p.sendMessage(file.getString("Messages.SelectedEffect").replaceAll("%effect%", "Acacia Log").replaceAll("&", "§"));
                    } else {
                        p.sendMessage(file.getString("Messages.LockedEffect").replaceAll("&", "§"));
                        p.playSound(p.getLocation(), soundnopermission, 1, 1);
                    }
                }

                if (event.getSlot() == file.getInt("MainMenu.DarkOakLog.Location")) {
                    // Dark oak log, gated by bwws.darkoaklog, the last wood look.
                    if (p.hasPermission("bwws.darkoaklog")) {
                        woodSkinsManager.setWoodSkins(p, "DARK_OAK_LOG");
                        open(p);
                        p.playSound(p.getLocation(), soundequip, 1, 1);
                        p.sendMessage(file.getString("Messages.SelectedEffect").replaceAll("%effect%", "Dark Oak Log").replaceAll("&", "§"));
                    } else {
                        p.sendMessage(file.getString("Messages.LockedEffect").replaceAll("&", "§"));
                        p.playSound(p.getLocation(), soundnopermission, 1, 1);
                    }
                }

                if (event.getSlot() == file.getInt("MainMenu.Random.Location")) {
                    // Random is selected like a wood look: it is gated by bwws.random and stored
                    // under the key RANDOM. How that key is used is left to the manager.
                    if (p.hasPermission("bwws.random")) {
                        woodSkinsManager.setWoodSkins(p, "RANDOM");
                        open(p);
                        p.playSound(p.getLocation(), soundequip, 1, 1);
                        // The message label here is "Random", matching the entry rather than a
                        // wood name.
                        p.sendMessage(file.getString("Messages.SelectedEffect").replaceAll("%effect%", "Random").replaceAll("&", "§"));
                    } else {
                        p.sendMessage(file.getString("Messages.LockedEffect").replaceAll("&", "§"));
                        p.playSound(p.getLocation(), soundnopermission, 1, 1);
                    }
                }
            }
        }
    }
}
