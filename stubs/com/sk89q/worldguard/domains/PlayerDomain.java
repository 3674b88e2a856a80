// Stand-in (stubs/) for WorldGuard's PlayerDomain: a set of player UUIDs.
package com.sk89q.worldguard.domains;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class PlayerDomain {

	private final Set<UUID> ids = new LinkedHashSet<>();

	public Set<UUID> getUniqueIds() {
		return ids;
	}
}
