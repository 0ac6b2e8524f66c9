/*
 * Handles the toggle command. A player who sends it flips their display name in the plugin's
 * enabled list, and the server announces the change to everyone. Other senders change nothing.
 */
package me.tim.followmewithblocks.commands;

import me.tim.followmewithblocks.Followmewithblocks;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class enable implements CommandExecutor {

    Followmewithblocks main;

    public enable(Followmewithblocks main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            // The display name is the key, and the move listener checks the same value.
            if (main.isPlayerEnabled(p.getDisplayName())) {
                // Disable them
                main.stripPlayersEnabled(p.getDisplayName());
                main.getServer().broadcastMessage("\u00a77Server > \u00a7e" + p.getDisplayName() + " \u00a7ftoggled off his follow me!");
            } else {
                // Enable them
                main.addPlayersEnabled(p.getDisplayName());
                main.getServer().broadcastMessage("\u00a77Server > \u00a7e" + p.getDisplayName() + " \u00a7ftoggled on his follow me!");
            }
        }
        // Returning true for every sender keeps Bukkit from printing the command's usage text.
        return true;
    }

}
