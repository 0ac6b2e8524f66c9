// Stand-in of the server's plugin API.
package org.bukkit;

/**
 * Holds no world, yaw or pitch, unlike Bukkit's Location, so equals compares only the three
 * coordinates.
 */
public record Location(double x, double y, double z) {

    public int getBlockX() {
        return (int) Math.floor(x);
    }

    public int getBlockY() {
        return (int) Math.floor(y);
    }

    public int getBlockZ() {
        return (int) Math.floor(z);
    }

}
