// Stand-in for Bukkit's Material: the kinds of block and item that the plugins name.
package org.bukkit;

public enum Material {
    AIR, BOW, CAKE, DIAMOND, DIAMOND_HELMET, DIAMOND_SWORD, FISHING_ROD, GOLD_HELMET, IRON_SWORD, MONSTER_EGG,
    STATIONARY_LAVA, STATIONARY_WATER, WRITTEN_BOOK
}
