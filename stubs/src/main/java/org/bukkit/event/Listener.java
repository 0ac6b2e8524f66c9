// Stand-in of the server's plugin API.
package org.bukkit.event;

public interface Listener {
}
