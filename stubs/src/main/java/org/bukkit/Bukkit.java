// Bukkit API stand-in. It also plays the server: loads the plug-in, lets players join and ticks.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    private record Task(Runnable task, long start, long period) {}

    private static PluginManager pluginManager;
    private static List<Player> players;
    private static List<Task> tasks;
    private static long ticks;

    /** Starts a fresh server and enables the plug-in that plugin.yml names. */
    public static JavaPlugin load() throws ReflectiveOperationException {
        pluginManager = new PluginManager();
        players = new ArrayList<>();
        tasks = new ArrayList<>();
        ticks = 0;
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.enable((Map<String, ?>) description.get("commands"));
        return plugin;
    }

    public static Player join(String name) {
        Player player = new Player(name);
        players.add(player);
        return player;
    }

    public static Player getPlayer(String name) {
        return players.stream().filter(p -> p.getName().equals(name)).findFirst().orElse(null);
    }

    public static Collection<Player> getOnlinePlayers() {
        return players;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * The holder is ignored here, unlike Bukkit, where the inventory keeps it and getHolder
     * returns it.
     */
    public static Inventory createInventory(Object holder, int size, String title) {
        return new Inventory(size, title);
    }

    public static void broadcastMessage(String message) {
        System.out.println(message);
    }

    public static void schedule(Runnable task, long delay, long period) {
        tasks.add(new Task(task, ticks + delay, period));
    }

    /** Advances the server one tick and runs the tasks that are due. */
    public static void tick() {
        for (Task t : new ArrayList<>(tasks)) {
            if (ticks >= t.start && (ticks - t.start) % t.period == 0) {
                t.task.run();
            }
        }
        ticks++;
    }
}
