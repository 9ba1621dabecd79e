/*
 * Bukkit plugin entry point that registers the listeners and commands, then runs a task every tick
 * that forces shared health, food and a 36-slot global inventory onto every online player while
 * the toggle is on. The listeners only write to static fields in Variables, and this task reads
 * them. Health_and_Food is constructed before the timer starts, which creates the global inventory
 * the task reads.
 */
import PellaNor.Health_and_Food;
import PellaNor.Inventory;
import PellaNor.StartCmd;
import PellaNor.Variables;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin {

    @Override
    public void onDisable() {
        super.onDisable();
        // Runs whenever the plugin is disabled and writes one INFO line that includes the plugin's
        // name.
        getLogger().log(Level.INFO, "Failed to load " + this);
    }

    @Override
    public void onEnable() {
        super.onEnable();
        // events and commands
        Bukkit.getPluginManager().registerEvents(new Health_and_Food(), this);
        Bukkit.getPluginManager().registerEvents(new Inventory(), this);
        // Bukkit returns null for a command missing from plugin.yml, so requireNonNull stops
        // enabling there; both commands share StartCmd, which branches on the command name.
        Objects.requireNonNull(this.getCommand("start")).setExecutor(new StartCmd());
        Objects.requireNonNull(this.getCommand("invcheck")).setExecutor(new StartCmd());

        //  updates the tablist and death count
        //  shares health and hunger loss/gain
        //  resets the health/hunger if all players die the plugin continues

        new BukkitRunnable() {
            @Override
            public void run() {
                // Does nothing while off; /start flips this flag.
                if (Variables.pluginIsOn) {

                    // Works on a snapshot of the online players for this tick.
                    List<? extends Player> players = new ArrayList<>(Bukkit.getOnlinePlayers());
                    for (Player player : players) {
                        player.setPlayerListHeaderFooter("The plugin is " + Variables.pluginIsOn,
                            Variables.health + " " + Variables.food + " " + Variables.dead + " " + Variables.respawns);
                        // this code is used to check if all players one died if so they will respawn at their bed
                        if (Variables.dead < Bukkit.getOnlinePlayers().size()) {
                            // While fewer players have died than are online, everyone is set to
                            // the shared values; e.g. with 3 online and dead at 1, all three get
                            // the current shared health.
                            player.setHealth(Variables.health);
                            player.setFoodLevel(Variables.food);

                            // Skipped while an edit is pending, so a player's change is captured
                            // before it can be overwritten.
                            if (!Variables.InvUpdate) {
                                // With the 36-slot global inventory this copies slots 0 to 35, the
                                // main storage and hotbar.
                                for (int i = 0; i < 41 && i < Variables.inventory.getSize(); i++) {
                                    player.getInventory().setItem(i, Variables.inventory.getItem(i));
                                }
                            }
                        } else if (Variables.respawns >= Bukkit.getOnlinePlayers().size()) {
                            // Reached once deaths and respawns both reach the online count; e.g.
                            // with 2 players, both die (dead 2) and both respawn (respawns 2),
                            // then counters clear and health and food return to 20.
                            Variables.respawns = 0;
                            Variables.dead = 0;
                            Variables.health = 20;
                            Variables.food = 20;

                        } else if (player.getBedSpawnLocation() != null) {
                            // Between everyone dying and everyone respawning, each player is
                            // teleported every tick to their bed, or to world spawn if they have
                            // none.
                            player.teleport(Objects.requireNonNull(player.getBedSpawnLocation()));
                        } else {
                            player.teleport(Objects.requireNonNull(player.getWorld()).getSpawnLocation());
                        }

                        if (Variables.InvUpdate) {
                            // Copies the edited player's slots 0 to 35 into the global inventory,
                            // which the next tick pushes to all players.
                            for (int i = 0; i < 36; i++) {
                                ItemStack item = Variables.invupdateplayer.getInventory().getItem(i);
                                Variables.inventory.setItem(i, item);
                                // The flag is only tested before the loop, so all 36 slots are
                                // still copied; later players in this same tick skip the block.
                                Variables.InvUpdate = false;
                            }
                        }

                    }
                    if (Variables.health < 0) {
                        // this code is used to check that health isn't negative
                        Variables.health = 0;
                    }
                }
            }
        }.runTaskTimer(this, 0, 1);
    }
}
