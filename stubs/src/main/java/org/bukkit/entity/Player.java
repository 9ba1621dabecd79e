// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends Entity implements CommandSender {
    private static final World WORLD = new World(new Location(0, 64, 0));
    private final String name;
    private final Inventory inventory;
    private double health = 20;
    private int food = 20;
    private boolean invulnerable;
    private String header, footer;
    private Inventory open;
    private Location location = WORLD.getSpawnLocation(), bed;

    public Player(String name) {
        this.name = name;
        inventory = new Inventory(41, name);
    }

    public String getName() {
        return name;
    }

    /**
     * No range check here, unlike Bukkit, which throws IllegalArgumentException for health outside
     * zero to the maximum.
     */
    public void setHealth(double health) {
        this.health = health;
    }

    public void setFoodLevel(int food) {
        this.food = food;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public void setPlayerListHeaderFooter(String header, String footer) {
        this.header = header;
        this.footer = footer;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void openInventory(Inventory open) {
        this.open = open;
    }

    public World getWorld() {
        return WORLD;
    }

    public Location getBedSpawnLocation() {
        return bed;
    }

    public void setBedSpawnLocation(Location bed) {
        this.bed = bed;
    }

    public void teleport(Location location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return name + " health=" + health + " food=" + food + " invulnerable=" + invulnerable + " at " + location
            + " tab=[" + header + " | " + footer + "] items=" + inventory + " open=" + open;
    }
}
