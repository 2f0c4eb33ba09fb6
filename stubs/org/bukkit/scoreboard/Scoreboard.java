// Stand-in for Bukkit's Scoreboard: its objectives; it prints as the one shown in the sidebar.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {
    private final List<Objective> objectives = new ArrayList<>();

    public Objective registerNewObjective(String name, String criteria) {
        Objective objective = new Objective(name);
        objectives.add(objective);
        return objective;
    }

    @Override
    public String toString() {
        return objectives.stream().filter(o -> o.getDisplaySlot() == DisplaySlot.SIDEBAR).findFirst().map(String::valueOf).orElse("none");
    }
}
