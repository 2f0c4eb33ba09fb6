// Stand-in for Bukkit's LightningStrikeEvent; the plugins only declare fields of this type.
package org.bukkit.event.weather;

import org.bukkit.event.Event;

public class LightningStrikeEvent extends Event {
}
