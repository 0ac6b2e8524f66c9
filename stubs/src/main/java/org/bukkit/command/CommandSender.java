// Stand-in of the server's plugin API.
package org.bukkit.command;

public interface CommandSender {
}
