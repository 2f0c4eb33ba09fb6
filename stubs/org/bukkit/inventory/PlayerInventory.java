// Stand-in for Bukkit's PlayerInventory: slot 0 is the main hand.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
    private ItemStack helmet;

    public PlayerInventory() {
        super(36, null);
    }

    /** The held stack, or air when the hand is empty. */
    public ItemStack getItemInMainHand() {
        return slots[0] == null ? new ItemStack(Material.AIR) : slots[0];
    }

    public void setItemInMainHand(ItemStack item) {
        slots[0] = item;
    }

    public ItemStack getHelmet() {
        return helmet;
    }
}
