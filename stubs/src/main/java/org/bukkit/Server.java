// Stand-in of the Minecraft server: loads a plugin jar, then runs console lines from standard input.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface implemented by the server software; this class also loads a
 * plugin and runs console lines through load and console.
 */
public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, Location> locations = new HashMap<>();
    private final World world = new World();

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        URL[] jar = {new File(args[0]).toURI().toURL()};
        server.load(new File("plugins"), new URLClassLoader(jar, Server.class.getClassLoader()));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.console(in.nextLine());
        }
    }

    public JavaPlugin load(File plugins, ClassLoader loader) throws Exception {
        // Each load overwrites the static server, whereas Bukkit refuses to set its server twice.
        Bukkit.server = this;
        Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
        // The data folder is the plugins folder joined with the name from plugin.yml.
        plugin.dataFolder = new File(plugins, (String) yml.get("name"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
            // Commands are registered before onEnable so the plugin can look them up while
            // enabling; a later load replaces entries with the same name.
            commands.put((String) name, new PluginCommand(plugin));
        }
        // onEnable is called directly on the new instance, with enabled already true.
        plugin.onEnable();
        return plugin;
    }

    /** Runs "/command", "NAME /command" or "NAME X Y Z"; players start at the spawn, 0 64 0. */
    public void console(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        // A line that starts with a slash runs as an anonymous sender that is not a Player.
        if (words[0].startsWith("/")) {
            run(new CommandSender() {
            }, words);
        } else if (words[1].startsWith("/")) {
            // A fresh Player record is built for each line, whereas Bukkit keeps one object per
            // online player.
            run(new Player(words[0], world), Arrays.copyOfRange(words, 1, words.length));
        } else {
            Location to = new Location(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
            // The new position is stored before the event fires, and a name seen for the first
            // time moves from spawn: a first "Steve 1 64 1" gives a move from 0 64 0 to 1 64 1.
            Location from = Objects.requireNonNullElse(locations.put(words[0], to), new Location(0, 64, 0));
            // Unlike Bukkit's PlayerMoveEvent, this event cannot be cancelled.
            pluginManager.callEvent(new PlayerMoveEvent(new Player(words[0], world), from, to));
        }
    }

    private void run(CommandSender sender, String[] words) {
        String label = words[0].substring(1);
        PluginCommand command = commands.get(label);
        if (command == null) {
            System.out.println("Unknown command: " + label);
        } else {
            command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    /**
     * Only prints to standard output; Bukkit sends the message to every online player and to the
     * console.
     */
    public void broadcastMessage(String message) {
        System.out.println(message);
    }

}
