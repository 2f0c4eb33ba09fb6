// Stand-in for Bukkit's Horse: a mob with a colour.
package org.bukkit.entity;

public class Horse extends Creature {
    public enum Color {
        WHITE, CHESTNUT, BROWN
    }

    private Color color = Color.BROWN;

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    @Override
    public String toString() {
        return super.toString() + " colour " + color;
    }
}
