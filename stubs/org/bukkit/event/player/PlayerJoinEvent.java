// Stand-in (stubs/) for Bukkit's PlayerJoinEvent: a player has logged in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {

	public PlayerJoinEvent(Player player) {
		super(player);
	}
}
