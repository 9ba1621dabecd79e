// Bukkit API stand-in.
package org.bukkit.inventory;

/**
 * Takes its type as a string, where Bukkit's ItemStack uses Material.
 */
public record ItemStack(String type, int amount) {
    @Override
    public String toString() {
        return type + " x" + amount;
    }
}
