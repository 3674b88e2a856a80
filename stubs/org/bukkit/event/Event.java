// Stand-in (stubs/) for a Bukkit event: something the plugin manager hands to listeners.
package org.bukkit.event;

public abstract class Event {
}
