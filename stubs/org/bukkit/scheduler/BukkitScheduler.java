// Stand-in for Bukkit's BukkitScheduler: tasks run by ticks, and ticks pass only when the server says.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<BukkitRunnable> tasks = new ArrayList<>();
    private long now;

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        return schedule(wrap(task), delay, 0);
    }

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        return schedule(wrap(task), delay, period);
    }

    private static BukkitRunnable wrap(Runnable task) {
        return new BukkitRunnable() {
            @Override
            public void run() {
                task.run();
            }
        };
    }

    /** Runs the task after delay ticks (at least one), then every period ticks when period is positive. */
    int schedule(BukkitRunnable task, long delay, long period) {
        task.due = now + Math.max(1, delay);
        task.period = period;
        tasks.add(task);
        return tasks.size();
    }

    /** One tick passes: every task that is due runs. */
    public void tick() {
        now++;
        for (BukkitRunnable task : new ArrayList<>(tasks)) {
            if (!task.cancelled && task.due == now) {
                task.cancelled = task.period <= 0;
                task.due += task.period;
                task.run();
            }
        }
        tasks.removeIf(task -> task.cancelled);
    }
}
