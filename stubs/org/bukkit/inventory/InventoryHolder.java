// Stand-in (stubs/) for Bukkit's InventoryHolder: whoever an inventory belongs to.
package org.bukkit.inventory;

public interface InventoryHolder {
}
