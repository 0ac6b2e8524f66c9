// Stand-in for the server's plugin API: marks a class whose @EventHandler methods get events.
package org.bukkit.event;

public interface Listener {
}
