// Stand-in for the server's plugin API: who runs a command, a player or the console.
package org.bukkit.command;

public interface CommandSender {
}
