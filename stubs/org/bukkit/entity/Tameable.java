// Stand-in for Bukkit's Tameable: a mob with an owner that can be tamed.
package org.bukkit.entity;

public class Tameable extends Creature {
    private Player owner;
    private boolean tamed;

    public void setOwner(Player owner) {
        this.owner = owner;
    }

    public void setTamed(boolean tamed) {
        this.tamed = tamed;
    }

    @Override
    public String toString() {
        return super.toString() + " owner " + name(owner) + " tamed " + tamed;
    }
}
