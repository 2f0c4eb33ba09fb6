// Stand-in for Bukkit's BukkitRunnable: a task that the scheduler runs until it is cancelled.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    long due, period;
    boolean cancelled;

    public void runTaskTimer(Plugin plugin, long delay, long period) {
        Bukkit.getServer().getScheduler().schedule(this, delay, period);
    }

    public void cancel() {
        cancelled = true;
    }
}
