// Stand-in (stubs/) for Bukkit's scheduler: repeating tasks that run when the server ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final List<BukkitRunnable> tasks = new ArrayList<>();
	private long currentTick;

	/** A delay of 0 runs on the next tick, as on a running server. */
	void schedule(BukkitRunnable task, long delay) {
		task.nextRun = currentTick + Math.max(delay, 1);
		tasks.add(task);
	}

	void cancel(BukkitRunnable task) {
		tasks.remove(task);
	}

	public void cancelTasks(Plugin plugin) {
		tasks.removeIf(t -> t.plugin == plugin);
	}

	public List<BukkitRunnable> getPendingTasks() {
		return new ArrayList<>(tasks);
	}

	public void tick() {
		currentTick++;
		for (BukkitRunnable task : new ArrayList<>(tasks)) {
			if (task.nextRun > currentTick || !tasks.contains(task)) {
				continue;
			}
			task.nextRun = currentTick + task.period;
			try {
				task.run();
			} catch (Throwable t) {
				Bukkit.getServer().getLogger().log(Level.WARNING, "Task of " + task.plugin.getName() + " threw", t);
			}
		}
	}
}
