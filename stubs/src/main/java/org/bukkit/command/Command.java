// Stand-in for Spigot 1.8.8's org.bukkit.command.Command: only the members that WoodSkins calls.
package org.bukkit.command;

public abstract class Command {
    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
