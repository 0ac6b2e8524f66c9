// Stand-in of the server's plugin API.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public record Player(String getDisplayName, World getWorld) implements CommandSender {
}
