// Stand-in for Bukkit's Inventory: a title and a row of slots.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Objects;

public class Inventory {
    private final String title;
    final ItemStack[] slots;

    public Inventory(int size, String title) {
        slots = new ItemStack[size];
        this.title = title;
    }

    /** Puts each item into the first empty slot. */
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            for (int i = 0; i < slots.length; i++) {
                if (slots[i] == null) {
                    slots[i] = item;
                    break;
                }
            }
        }
    }

    @Override
    public String toString() {
        return (title == null ? "" : title + " ") + Arrays.stream(slots).filter(Objects::nonNull).toList();
    }
}
