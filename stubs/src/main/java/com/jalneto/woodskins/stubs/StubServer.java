// Stand-in for a Minecraft 1.8.8 (Spigot) server with the PlaceholderAPI plugin. It loads one plugin jar (or
// classes folder) as a server does, then reads console lines that play the players' part:
//   <player> /<command> [args]   <player> perm <permission>   <player> click <slot>|outside
//   <player> place <MATERIAL>[:<data>]   papi <player> <text>   stop
// and prints what the players see.
package com.jalneto.woodskins.stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StubServer implements Server, PluginManager {
    private final PrintStream out;
    private final Map<String, StubPlayer> players = new HashMap<>();
    private final Map<Listener, Plugin> listeners = new LinkedHashMap<>();
    private final Set<String> enabledPlugins = new HashSet<>();
    private final Set<String> commands = new HashSet<>();
    private JavaPlugin plugin;

    public StubServer(PrintStream out) {
        this.out = out;
        // PlaceholderAPI counts as enabled though no such plugin is loaded; Bukkit reports only
        // plugins that are actually loaded and enabled.
        enabledPlugins.add("PlaceholderAPI");
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        server.load(new File(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && server.handle(line)) {
        }
    }

    /** Loads the plugin in a jar or classes folder from its plugin.yml and enables it. */
    public void load(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[]{file.toURI().toURL()}, getClass().getClassLoader());
        Map<?, ?> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = (Map<?, ?>) new Yaml().load(in);
        }
        if (description.get("commands") instanceof Map) {
            for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) commands.add(command.toString());
        }
        plugin = (JavaPlugin) Class.forName(description.get("main").toString(), true, loader).getDeclaredConstructor().newInstance();
        out.println("[" + plugin.getName() + "] Enabling " + plugin.getName() + " v" + description.get("version"));
        plugin.onEnable();
        // The plugin counts as enabled only once onEnable returns, while Bukkit marks it enabled
        // just before calling onEnable.
        enabledPlugins.add(plugin.getName());
    }

    /** Runs one console line; false once the server stops. */
    public boolean handle(String line) {
        String[] words = line.trim().split("\\s+", 3);
        try {
            if (words[0].isEmpty()) return true;
            if (words[0].equals("stop")) {
                out.println("Stopping the server");
                return false;
            }
            if (words[0].equals("papi")) {
                out.println(PlaceholderAPI.setPlaceholders(getPlayer(words[1]), words[2]));
                return true;
            }
            StubPlayer player = getPlayer(words[0]);
            String rest = words.length > 2 ? words[2] : "";
            if (words[1].startsWith("/")) {
                command(player, words[1].substring(1), rest.isEmpty() ? new String[0] : rest.split("\\s+"));
            } else if (words[1].equals("perm")) {
                player.addPermission(rest);
            } else if (words[1].equals("click")) {
                click(player, rest);
            } else if (words[1].equals("place")) {
                String[] type = rest.split(":");
                StubBlock block = new StubBlock(Material.valueOf(type[0]), type.length > 1 ? Byte.parseByte(type[1]) : 0);
                callEvent(new BlockPlaceEvent(block, player));
                out.println("[" + player.getName() + "] placed " + block);
            } else {
                throw new IllegalArgumentException("unknown action " + words[1]);
            }
        } catch (RuntimeException e) {
            out.println("Cannot read '" + line + "': " + e);
        }
        return true;
    }

    private void command(StubPlayer player, String label, String[] args) {
        // Only names listed under commands in plugin.yml match; aliases and permissions declared
        // there are ignored, and a false result is dropped where Bukkit would send the usage text.
        if (!commands.contains(label.toLowerCase())) {
            player.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        plugin.onCommand(player, new Command(label.toLowerCase()) {
        }, label, args);
    }

    private void click(StubPlayer player, String slot) {
        InventoryView view = player.getOpenInventory();
        if (slot.equals("outside")) {
            callEvent(new InventoryClickEvent(view, InventoryType.SlotType.OUTSIDE, -999));
            return;
        }
        int index = Integer.parseInt(slot);
        if (index < 0 || index >= view.getTopInventory().getSize()) {
            throw new IllegalArgumentException("the open inventory has no slot " + index);
        }
        callEvent(new InventoryClickEvent(view, InventoryType.SlotType.CONTAINER, index));
    }

    /** Calls each registered @EventHandler method whose parameter takes this event. */
    private void callEvent(Object event) {
        // Only public handler methods are found, and listeners run in registration order; Bukkit
        // also registers non-public ones and orders them by priority, honouring ignoreCancelled.
        for (Map.Entry<Listener, Plugin> listener : listeners.entrySet()) {
            for (Method method : listener.getKey().getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener.getKey(), event);
                    } catch (InvocationTargetException | IllegalAccessException e) {
                        out.println("Could not pass event " + event.getClass().getSimpleName() + " to " + listener.getValue().getName());
                        (e.getCause() == null ? e : e.getCause()).printStackTrace(out);
                    }
                }
            }
        }
    }

    /** The player of that name; one not seen before joins. */
    public StubPlayer getPlayer(String name) {
        // Any name yields a player; Bukkit's getPlayer gives null when no online player matches.
        return players.computeIfAbsent(name, n -> {
            out.println("[" + n + "] joined the game");
            return new StubPlayer(n, out);
        });
    }

    @Override
    public String getVersion() {
        return "git-Spigot-stub (MC: 1.8.8)";
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // The owner is not passed on, though Bukkit's inventory keeps it as its holder.
        return new StubInventory(size, title);
    }

    @Override
    public boolean isPluginEnabled(String name) {
        return enabledPlugins.contains(name);
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.put(listener, plugin);
    }
}
