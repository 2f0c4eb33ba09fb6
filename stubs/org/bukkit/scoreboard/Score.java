// Stand-in for Bukkit's Score: an entry of an objective.
package org.bukkit.scoreboard;

public class Score {
    private final String entry;

    public Score(String entry) {
        this.entry = entry;
    }

    @Override
    public String toString() {
        return entry;
    }
}
