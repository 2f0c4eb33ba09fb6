// Stand-in for Bukkit's Pig.
package org.bukkit.entity;

public class Pig extends Creature {
}
