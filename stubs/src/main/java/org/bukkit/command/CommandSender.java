// Stand-in for Spigot 1.8.8's org.bukkit.command.CommandSender: only the members that WoodSkins calls.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    String getName();

    boolean hasPermission(String name);
}
