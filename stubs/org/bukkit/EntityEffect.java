// Stand-in for Bukkit's EntityEffect.
package org.bukkit;

public enum EntityEffect {
    FIREWORK_EXPLODE
}
