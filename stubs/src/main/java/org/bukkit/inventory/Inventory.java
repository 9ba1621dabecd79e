// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Map;
import java.util.TreeMap;

/**
 * A class built directly here, while Bukkit's Inventory is an interface the server creates.
 */
public class Inventory {
    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        items = new ItemStack[size];
        this.title = title;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    /** The title, the size and the filled slots. */
    @Override
    public String toString() {
        Map<Integer, ItemStack> filled = new TreeMap<>();
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                filled.put(i, items[i]);
            }
        }
        return title + "[" + items.length + "]" + filled;
    }
}
