// Stand-in (stubs/) for WorldGuard's ProtectedRegion: an id with owners and members.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldguard.domains.DefaultDomain;

public abstract class ProtectedRegion {

	private final String id;
	private final DefaultDomain owners = new DefaultDomain();
	private final DefaultDomain members = new DefaultDomain();

	/**
	 * The id is kept unchecked here; WorldGuard rejects an invalid region id.
	 */
	protected ProtectedRegion(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public DefaultDomain getOwners() {
		return owners;
	}

	public DefaultDomain getMembers() {
		return members;
	}

	public abstract boolean contains(int x, int z);
}
