// Stand-in for Bukkit's LivingEntity: health, damage and the player who killed it.
package org.bukkit.entity;

public class LivingEntity extends Entity {
    private double health = 20;
    private Player killer;

    public double getHealth() {
        return health;
    }

    public double getMaxHealth() {
        return 20;
    }

    /** Refuses health below 0 or above the maximum, as Bukkit does. */
    public void setHealth(double health) {
        if (health < 0 || health > getMaxHealth()) {
            throw new IllegalArgumentException("Health must be between 0 and " + getMaxHealth());
        }
        this.health = health;
    }

    public void damage(double amount) {
        health = Math.max(0, health - amount);
    }

    public Player getKiller() {
        return killer;
    }

    /** Set by the server when a player kills this one. */
    public void setKiller(Player killer) {
        this.killer = killer;
    }

    /** A projectile of that kind, shot by this entity from where it stands. */
    public <T extends Projectile> T launchProjectile(Class<T> kind) {
        T projectile = getWorld().spawn(getLocation(), kind);
        projectile.setShooter(this);
        return projectile;
    }

    @Override
    public String toString() {
        return super.toString() + " health " + health;
    }
}
