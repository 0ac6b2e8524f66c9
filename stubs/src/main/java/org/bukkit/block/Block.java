// Stand-in of the server's plugin API.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.block.data.BlockData;

public class Block {

    private final String at;
    private BlockData data = Material.AIR.createBlockData();

    public Block(String at) {
        this.at = at;
    }

    public BlockData getBlockData() {
        return data;
    }

    public void setBlockData(BlockData data) {
        this.data = data;
        // Prints the material and coordinates, which the tests read from standard output; Bukkit's
        // Block prints nothing and applies physics by default.
        System.out.println(data.getMaterial() + " " + at);
    }

}
