// Stand-in (stubs/) for WorldGuard's DefaultDomain: the players of a region's owners or members.
package com.sk89q.worldguard.domains;

import java.util.UUID;

public class DefaultDomain {

	private final PlayerDomain players = new PlayerDomain();

	public void addPlayer(UUID id) {
		players.getUniqueIds().add(id);
	}

	public void removePlayer(UUID id) {
		players.getUniqueIds().remove(id);
	}

	public boolean contains(UUID id) {
		return players.getUniqueIds().contains(id);
	}

	public int size() {
		return players.getUniqueIds().size();
	}

	public PlayerDomain getPlayerDomain() {
		return players;
	}
}
