// Stand-in (stubs/) for WorldGuard's RegionManager: the regions of one world.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;

public class RegionManager {

	private final Map<String, ProtectedRegion> regions = new LinkedHashMap<>();

	public void addRegion(ProtectedRegion region) {
		regions.put(region.getId(), region);
	}

	public ProtectedRegion getRegion(String id) {
		return regions.get(id);
	}

	/** The regions that hold this location. */
	public ApplicableRegionSet getApplicableRegions(Location location) {
		Set<ProtectedRegion> found = new LinkedHashSet<>();
		for (ProtectedRegion region : regions.values()) {
			// Height is ignored here; WorldGuard also tests the location's Y against each region's
			// bounds.
			if (region.contains(location.getBlockX(), location.getBlockZ())) {
				found.add(region);
			}
		}
		return new ApplicableRegionSet(found);
	}
}
