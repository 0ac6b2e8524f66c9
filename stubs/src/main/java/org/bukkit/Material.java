// Stand-in for the server's plugin API: a few block types.
package org.bukkit;

import org.bukkit.block.data.BlockData;

public enum Material {
    AIR, BEDROCK, STONE, DIRT, GLASS;

    public BlockData createBlockData() {
        return () -> this;
    }
}
