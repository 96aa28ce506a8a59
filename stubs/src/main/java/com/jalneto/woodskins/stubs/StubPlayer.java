// Stand-in for a Minecraft 1.8.8 player: it keeps its permissions and open inventory, and prints the messages,
// sounds and inventories sent to it.
package com.jalneto.woodskins.stubs;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class StubPlayer implements Player {
    private final String name;
    private final UUID uniqueId;
    private final PrintStream out;
    private final Set<String> permissions = new HashSet<>();
    private final Location location = new Location();
    private final Inventory crafting = new StubInventory(5, "container.crafting");
    private InventoryView openInventory = view(crafting);

    StubPlayer(String name, PrintStream out) {
        this.name = name;
        this.uniqueId = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.out = out;
    }

    void addPermission(String permission) {
        permissions.add(permission);
        out.println("[" + name + "] has permission " + permission);
    }

    private InventoryView view(Inventory top) {
        return new InventoryView() {
            @Override
            public Inventory getTopInventory() {
                return top;
            }

            @Override
            public HumanEntity getPlayer() {
                return StubPlayer.this;
            }
        };
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getUniqueId() {
        return uniqueId;
    }

    @Override
    public Location getLocation() {
        // Always the same empty Location here, unlike Bukkit, which returns a new Location holding
        // the player's position.
        return location;
    }

    /**
     * Only names added through addPermission count here, unlike Bukkit, where operator status and
     * permission defaults can also grant one.
     */
    @Override
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    @Override
    public void sendMessage(String message) {
        out.println("[" + name + "] message: " + message);
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        if (sound == null) return; // a sound this server lacks plays nothing
        out.println("[" + name + "] sound: " + sound);
    }

    @Override
    public InventoryView getOpenInventory() {
        return openInventory;
    }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        openInventory = view(inventory);
        out.println("[" + name + "] inventory opened: " + inventory.getName() + " (" + inventory.getSize() + " slots)");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item == null) continue;
            ItemMeta meta = item.getItemMeta();
            out.println("  slot " + slot + ": " + item.getType() + ":" + item.getDurability() + " " + meta.getDisplayName() + " " + meta.getLore());
        }
        return openInventory;
    }

    @Override
    public void closeInventory() {
        openInventory = view(crafting);
        out.println("[" + name + "] inventory closed");
    }
}
