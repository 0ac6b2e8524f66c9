// Stand-in for the server's plugin API: what a block holds.
package org.bukkit.block.data;

import org.bukkit.Material;

public interface BlockData {
    Material getMaterial();
}
