// Stand-in for Spigot 1.8.8's org.bukkit.entity.Player: only the members that WoodSkins calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
    void playSound(Location location, Sound sound, float volume, float pitch);
}
