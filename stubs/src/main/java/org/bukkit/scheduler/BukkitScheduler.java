// Bukkit stand-in.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	long now;
	final Map<Runnable, Long> tasks = new LinkedHashMap<>();

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.put(task, now + delay);
		// Gives the pending task count, not a unique id.
		return tasks.size();
	}

	public void tick(long ticks) {
		now += ticks;
		for (Runnable task : new ArrayList<>(tasks.keySet()))
			if (tasks.get(task) <= now && tasks.remove(task) != null)
				task.run();
	}
}
