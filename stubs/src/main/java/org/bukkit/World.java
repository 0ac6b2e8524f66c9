// Stand-in of the server's plugin API.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;

public class World {

    private final Map<String, Block> blocks = new HashMap<>();

    public Block getBlockAt(int x, int y, int z) {
        // Every block starts as air, unlike a generated world, and the same coordinates always
        // return the same Block.
        return blocks.computeIfAbsent(x + " " + y + " " + z, Block::new);
    }

}
