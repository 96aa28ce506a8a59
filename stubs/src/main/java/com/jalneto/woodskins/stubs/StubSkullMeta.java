// Stand-in for Minecraft 1.8.8's skull meta: its private field profile holds the skin that XSeries sets by reflection.
package com.jalneto.woodskins.stubs;

import com.mojang.authlib.GameProfile;

import org.bukkit.inventory.meta.SkullMeta;

public class StubSkullMeta extends StubItemMeta implements SkullMeta {
    private GameProfile profile;

    @Override
    public StubSkullMeta clone() {
        return (StubSkullMeta) super.clone();
    }
}
