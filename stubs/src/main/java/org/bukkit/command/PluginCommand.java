// Stand-in of the server's plugin API.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginCommand extends Command {

    private final JavaPlugin plugin;
    private CommandExecutor executor;

    public PluginCommand(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        // A disabled plugin gives false silently, whereas Bukkit throws a CommandException; there
        // is no permission check, and there is no fallback to the plugin when no executor is set.
        return plugin.enabled && executor.onCommand(sender, this, label, args);
    }

}
