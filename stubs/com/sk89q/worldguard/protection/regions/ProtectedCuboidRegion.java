// Stand-in (stubs/) for WorldGuard's cuboid region: every block between two corners, at any height.
package com.sk89q.worldguard.protection.regions;

public class ProtectedCuboidRegion extends ProtectedRegion {

	private final int minX, minZ, maxX, maxZ;

	public ProtectedCuboidRegion(String id, int x1, int z1, int x2, int z2) {
		super(id);
		this.minX = Math.min(x1, x2);
		this.minZ = Math.min(z1, z2);
		this.maxX = Math.max(x1, x2);
		this.maxZ = Math.max(z1, z2);
	}

	@Override
	public boolean contains(int x, int z) {
		return x >= minX && x <= maxX && z >= minZ && z <= maxZ;
	}
}
