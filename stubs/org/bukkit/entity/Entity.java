// Stand-in for Bukkit's Entity: where it is, its custom name, and who rides it.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
    private Location location;
    private String customName;
    private boolean customNameVisible;
    private Entity passenger, vehicle;

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        // An entity that was never teleported has no location here, so this throws; Bukkit
        // entities always have one.
        return location.getWorld();
    }

    /** Moves the entity, and whoever rides it, to the location. */
    public boolean teleport(Location location) {
        this.location = location;
        if (passenger != null) {
            passenger.location = location;
        }
        return true;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void setCustomNameVisible(boolean customNameVisible) {
        this.customNameVisible = customNameVisible;
    }

    public boolean setPassenger(Entity passenger) {
        this.passenger = passenger;
        passenger.vehicle = this;
        passenger.location = location;
        return true;
    }

    public Entity getVehicle() {
        return vehicle;
    }

    static String name(Entity entity) {
        return entity == null ? null : entity instanceof Player player ? player.getName() : entity.getClass().getSimpleName();
    }

    @Override
    public String toString() {
        return name(this) + " at " + location + " name " + customName + (customNameVisible ? " (shown)" : "")
                + " passenger " + name(passenger);
    }
}
