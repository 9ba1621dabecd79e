package PellaNor;

import org.bukkit.entity.Player;

/**
 * Shared state for listeners and the tick task. Health and food start full, at 20, as a reset sets
 * them.
 */
public class Variables {
    public static double health = 20;
    public static int food = 20, respawns, dead;
    public static boolean pluginIsOn = false;
    public static boolean InvUpdate;
    public static Player invupdateplayer;
    public static org.bukkit.inventory.Inventory inventory;

}
