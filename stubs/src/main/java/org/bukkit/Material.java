// Stand-in of the server's plugin API.
package org.bukkit;

import org.bukkit.block.data.BlockData;

public enum Material {
    AIR, BEDROCK, STONE, GLASS;

    public BlockData createBlockData() {
        return () -> this;
    }
}
