// Stand-in for Spigot 1.8.8's org.bukkit.entity.Entity: only the members that WoodSkins and XSeries call.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;

public interface Entity {
    Location getLocation();

    UUID getUniqueId();
}
