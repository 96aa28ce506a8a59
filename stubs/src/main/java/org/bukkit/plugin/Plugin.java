// Stand-in for Spigot 1.8.8's org.bukkit.plugin.Plugin: only the members that the server calls.
package org.bukkit.plugin;

public interface Plugin {
    String getName();
}
