package PellaNor;

import org.bukkit.entity.Player;

/**
 * Shared state for listeners and the tick task. Health and food start at 0 until events or a reset
 * set them.
 */
public class Variables {
    public static double health;
    public static int food, respawns, dead;
    public static boolean pluginIsOn = false;
    public static boolean InvUpdate;
    public static Player invupdateplayer;
    public static org.bukkit.inventory.Inventory inventory;

}
