// Stand-in (stubs/) for Bukkit's Cancellable: an event whose action a listener may stop.
package org.bukkit.event;

public interface Cancellable {

	boolean isCancelled();
}
