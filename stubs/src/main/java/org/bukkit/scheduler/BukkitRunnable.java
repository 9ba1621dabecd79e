// Bukkit API stand-in.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    /**
     * Returns no task, unlike Bukkit's BukkitTask.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        Bukkit.schedule(this, delay, period);
    }
}
