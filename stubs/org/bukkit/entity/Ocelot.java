// Stand-in for Bukkit's Ocelot.
package org.bukkit.entity;

public class Ocelot extends Tameable {
}
