/*
 * Turns individual player events into changes to shared totals in Variables. Damage subtracts from
 * health, healing adds to it up to 20, food takes the last reported level, and deaths and respawns
 * are counted. Main's tick task then pushes these totals onto every player.
 */
package PellaNor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public class Health_and_Food implements Listener {

    public Health_and_Food() {
        // Main constructs this listener once, so the 36-slot global inventory is created before
        // the tick task reads it.
        Variables.inventory = Bukkit.createInventory(null, 36, "Global Inventory");
    }

    @EventHandler
    public void onDamageEvent(EntityDamageEvent e) {
        if (Variables.pluginIsOn && e.getEntity() instanceof Player) {
            // A hit to any player lowers everyone's health; e.g. 20 minus a 4-point hit leaves 16.
            Variables.health -= e.getDamage();

        if(Variables.health <= 0){
            Variables.health = 0;
            }
        }
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent e){
        if(Variables.pluginIsOn) {
            Variables.dead++;
        }
    }

    @EventHandler
    public void onRespawn(PlayerRespawnEvent e){
        if(Variables.pluginIsOn){
            Variables.respawns++;
            // The next tick overwrites this 20 with the shared health unless a reset happened
            // first.
            e.getPlayer().setHealth(20);
        }
    }

    @EventHandler
    public void onRegainHealth(EntityRegainHealthEvent e){
        if (e.getEntity() instanceof Player){
            // Not gated by the toggle, so healing also adds up while the plugin is off.
            Variables.health += e.getAmount();
            if(Variables.health > 20){
                Variables.health = 20;
            }
        }
    }

    @EventHandler
    public void onFoodLevelChange(FoodLevelChangeEvent e){
        // Each player's food change replaces the shared value, so the last event wins.
        Variables.food = e.getFoodLevel();
    }
}
