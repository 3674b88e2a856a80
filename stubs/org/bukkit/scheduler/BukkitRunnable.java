// Stand-in (stubs/) for Bukkit's BukkitRunnable: a task that the scheduler repeats until cancelled.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

	Plugin plugin;
	long nextRun, period;

	/** First run after delay ticks, then every period ticks. */
	public BukkitRunnable runTaskTimer(Plugin plugin, long delay, long period) {
		this.plugin = plugin;
		this.period = Math.max(period, 1);
		plugin.getServer().getScheduler().schedule(this, delay);
		return this;
	}

	public void cancel() {
		plugin.getServer().getScheduler().cancel(this);
	}
}
