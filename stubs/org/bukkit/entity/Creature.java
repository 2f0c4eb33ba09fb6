// Stand-in for Bukkit's Creature: a mob with a target.
package org.bukkit.entity;

public class Creature extends LivingEntity {
    private LivingEntity target;

    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    @Override
    public String toString() {
        return super.toString() + " target " + name(target);
    }
}
