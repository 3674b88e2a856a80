// Stand-in (stubs/) for a Bukkit world: its name, storm flag and time of day in ticks.
package org.bukkit;

public class World {

	private final String name;
	private boolean storm;
	private long time;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time % 24000;
	}
}
