// Stand-in for Spigot 1.8.8's org.bukkit.Instrument: the JVM loads it when it verifies XSeries's XSound; nothing calls it.
package org.bukkit;

public enum Instrument {
}
