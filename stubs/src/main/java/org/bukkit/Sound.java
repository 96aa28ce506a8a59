// Stand-in for Spigot 1.8.8's org.bukkit.Sound: the sounds that WoodSkins' config names.
package org.bukkit;

public enum Sound {
    LEVEL_UP,
    VILLAGER_NO
}
