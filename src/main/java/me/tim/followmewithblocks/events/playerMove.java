/*
 * Builds a two-block-tall trail behind enabled players. Each move into a new block shifts the
 * plugin's three-slot coordinate history. Once the oldest slot is filled, the configured material
 * is placed at the middle slot, two recorded blocks behind the player's current block.
 */
package me.tim.followmewithblocks.events;

import me.tim.followmewithblocks.Followmewithblocks;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.data.BlockData;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class playerMove implements Listener {

    Followmewithblocks main;

    public playerMove(Followmewithblocks main) {
        this.main = main;
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerMove(PlayerMoveEvent e) {
        if (main.isPlayerEnabled(e.getPlayer().getDisplayName())) {
            // Location equality includes head angle, so a turn alone passes this check and is
            // stopped by the block check below.
            if (e.getFrom().equals(e.getTo())) return;
            int fromx = e.getFrom().getBlockX();
            int fromy = e.getFrom().getBlockY();
            int fromz = e.getFrom().getBlockZ();
            // A move that starts in the last recorded block changes nothing.
            if (fromx == main.getStorx() && fromy == main.getStory() && fromz == main.getStorz()) return;

            Material mat = null;
            BlockData bd = null;
            // onEnable zeroes every slot, so nothing is placed until three moves have been
            // recorded. Later, a slot-2 coordinate of 0 also skips placement.
            if (main.getStorx2() != 0 && main.getStory2() != 0 && main.getStorz2() != 0) {
                String blockValue = main.getConfig().getString("Block").toUpperCase();
                try {
                    mat = Material.valueOf(blockValue);
                } catch (IllegalArgumentException em) {
                    // An unknown material name disables the plugin and returns before the shift,
                    // so the history is left unchanged.
                    System.out.println("WARNING: The BLOCK value in the config for FollowMeWithBlocks is incorrect and the plugin has been disabled. Visit https:// for a list of accepted blocks");
                    Bukkit.getPluginManager().disablePlugin(Followmewithblocks.instance);
                    return;
                }
                bd = mat.createBlockData();
                // Places a two-block-tall column at the middle slot, in the player's world.
                e.getPlayer().getWorld().getBlockAt(main.getStorx1(), main.getStory1(), main.getStorz1()).setBlockData(bd);
                e.getPlayer().getWorld().getBlockAt(main.getStorx1(), (main.getStory1() + 1), main.getStorz1()).setBlockData(bd);
            }
            // The shift runs oldest first, so each value is copied before it is overwritten. With
            // slots A, B, C, a move from D places at B, and the slots become B, C, D.
            main.setStorx2(main.getStorx1());
            main.setStory2(main.getStory1());
            main.setStorz2(main.getStorz1());

            main.setStorx1(main.getStorx());
            main.setStory1(main.getStory());
            main.setStorz1(main.getStorz());

            main.setStorx(fromx);
            main.setStory(fromy);
            main.setStorz(fromz);
        }
    }

}
