// Stand-in of the server's plugin API.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.*;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

    /** Set by the server. */
    public File dataFolder;
    /**
     * This public flag replaces Bukkit's isEnabled; Bukkit's plugin also starts disabled until its
     * loader enables it.
     */
    public boolean enabled = true;
    private FileConfiguration config;

    public void onEnable() {
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            // Reads only config.yml in the data folder; Bukkit's getConfig also takes defaults
            // from a config.yml bundled in the plugin jar.
            config = new FileConfiguration(new File(dataFolder, "config.yml"));
        }
        return config;
    }

    public void saveConfig() {
        getConfig().save();
    }

}
