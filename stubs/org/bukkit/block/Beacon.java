// Stand-in for Bukkit's Beacon block state; the plugins only declare fields of this type.
package org.bukkit.block;

public interface Beacon {
}
