/*
 * Exposes the player's wood-skin selections to PlaceholderAPI under the identifier bwws. Each
 * request's identifier is matched against fixed strings and forwarded to a method of the wood
 * skins manager, reached through Main.getPlugins(). That method's String result becomes the
 * placeholder text, and any unmatched identifier yields NONE.
 */
package com.jalneto.woodskins.placeholder;

import com.jalneto.woodskins.Main;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class PlaceholderAPI extends PlaceholderExpansion {

    /**
     * Returning true asks PlaceholderAPI to keep this expansion registered across its own reloads.
     */
    public boolean persist() {
        return true;
    }
    @Override
    public @NotNull String getIdentifier() {
        return "bwws";
    }
    @Override
    public @NotNull String getAuthor() {
        return "PluginAuthor";
    }

    @Override
    public @NotNull String getVersion() {
        return "1.0";
    }

    @Override
    public boolean canRegister(){
        return true;
    }

    public String onPlaceholderRequest(Player player, String identifier) {
        // PlaceholderAPI passes the text after the bwws_ prefix, so %bwws_selected% arrives as
        // selected. Matching is exact and case-sensitive, and the first match returns.
        if (identifier.equals("selected")) return Main.getPlugins().getWoodSkinsManager().getWoodSkins(player);

        if (identifier.equals("selected_oakplank")) return Main.getPlugins().getWoodSkinsManager().oakplanks(player);
        if (identifier.equals("selected_spruceplank")) return Main.getPlugins().getWoodSkinsManager().spruceplanks(player);
        if (identifier.equals("selected_birchplank")) return Main.getPlugins().getWoodSkinsManager().birchplanks(player);
        if (identifier.equals("selected_jungleplank")) return Main.getPlugins().getWoodSkinsManager().jungleplanks(player);
        if (identifier.equals("selected_acaciaplank")) return Main.getPlugins().getWoodSkinsManager().acaciaplanks(player);
        if (identifier.equals("selected_darkoakplank")) return Main.getPlugins().getWoodSkinsManager().darkoakplanks(player);

        if (identifier.equals("selected_oaklog")) return Main.getPlugins().getWoodSkinsManager().oaklog(player);
        if (identifier.equals("selected_sprucelog")) return Main.getPlugins().getWoodSkinsManager().sprucelog(player);
        if (identifier.equals("selected_birchlog")) return Main.getPlugins().getWoodSkinsManager().birchlog(player);
        if (identifier.equals("selected_junglelog")) return Main.getPlugins().getWoodSkinsManager().junglelog(player);
        if (identifier.equals("selected_acacialog")) return Main.getPlugins().getWoodSkinsManager().acacialog(player);
        if (identifier.equals("selected_darkoaklog")) return Main.getPlugins().getWoodSkinsManager().darkoaklog(player);

        if (identifier.equals("selected_random")) return Main.getPlugins().getWoodSkinsManager().random(player);

        // An unknown identifier, for example selected_cherrylog, fails every check and displays
        // NONE.
        return "NONE";
    }
}
