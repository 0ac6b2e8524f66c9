// Stand-in for the Minecraft server: loads one plugin jar and runs a console read from standard input.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, World> worlds = Map.of("world", new World());
    private final Map<String, Player> players = new HashMap<>();
    private final CommandSender console = new CommandSender() {
    };

    /** Usage: Server PLUGIN.jar; then lines "/command", "NAME /command" or "NAME X Y Z" (NAME walks there). */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        URL jar = new File(args[0]).toURI().toURL();
        server.load(new File("plugins"), new URLClassLoader(new URL[] {jar}, Server.class.getClassLoader()));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.console(in.nextLine());
        }
    }

    /** Loads the plugin that plugin.yml in the loader names, with its commands, and enables it. */
    public JavaPlugin load(File plugins, ClassLoader loader) throws Exception {
        Bukkit.server = this;
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.dataFolder = new File(plugins, (String) description.get("name"));
        Map<String, ?> declared = (Map<String, ?>) description.getOrDefault("commands", Map.of());
        for (String name : declared.keySet()) {
            commands.put(name, new PluginCommand(plugin));
        }
        plugin.onEnable();
        return plugin;
    }

    /** Runs one console line. A player named for the first time joins at the spawn, 0 64 0. */
    public void console(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        if (words[0].startsWith("/")) {
            dispatch(console, words, 0);
            return;
        }
        Player player = players.computeIfAbsent(words[0], name -> new Player(name, new Location(0, 64, 0)));
        if (words[1].startsWith("/")) {
            dispatch(player, words, 1);
            return;
        }
        Location to = new Location(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
        pluginManager.callEvent(new PlayerMoveEvent(player, player.location, to));
        player.location = to;
    }

    private void dispatch(CommandSender sender, String[] words, int at) {
        String label = words[at].substring(1);
        PluginCommand command = commands.get(label);
        if (command == null) {
            System.out.println("Unknown command: " + label);
        } else {
            command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
        }
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public void broadcastMessage(String message) {
        System.out.println(message);
    }

    public World getWorld(String name) {
        return worlds.get(name);
    }

}
