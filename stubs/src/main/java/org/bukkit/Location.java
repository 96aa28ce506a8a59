// Stand-in for Spigot 1.8.8's org.bukkit.Location: where a player stands; nothing reads it here.
package org.bukkit;

public class Location {
}
