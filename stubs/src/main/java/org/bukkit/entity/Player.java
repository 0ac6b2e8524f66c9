// Stand-in for the server's plugin API: a player on the server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private final String name;
    /** Where the player stands; the stand-in server moves it. */
    public Location location;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public String getDisplayName() {
        return name;
    }

}
