// Stand-in (stubs/) for a Bukkit entity: something that stands in a world.
package org.bukkit.entity;

import org.bukkit.World;

public interface Entity {

	World getWorld();
}
