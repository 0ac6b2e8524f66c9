/*
 * Sets up the plugin and holds the state that its command and move handlers share. On enable it
 * registers the move listener and the toggle command, zeroes the position history and writes the
 * default config. The history has three slots of block coordinates: slot 0 is newest and slot 2 is
 * oldest. The listener reads and shifts the slots through the getters and setters. The plugin
 * keeps one history, which all players share.
 */
package me.tim.followmewithblocks;

import me.tim.followmewithblocks.commands.enable;
import me.tim.followmewithblocks.events.playerMove;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Followmewithblocks extends JavaPlugin {

    /**
     * Slot 0 holds the starting block of the most recent recorded move.
     */
    private int storx = 0;
    private int story = 0;
    private int storz = 0;

    /**
     * Slot 1 holds the previous slot 0, and the listener places its column here.
     */
    private int storx1 = 0;
    private int story1 = 0;
    private int storz1 = 0;

    /**
     * Slot 2 holds the previous slot 1, and placement waits while any of its coordinates is 0.
     */
    private int storx2 = 0;
    private int story2 = 0;
    private int storz2 = 0;

    /**
     * Enabled players are held as one comma-joined text. Each name follows ", ", so membership is
     * tested as ", name," in the text plus ",", and removal cuts out ", name".
     */
    private String playersEnabled = "notch";

    public static Followmewithblocks instance;

    @Override
    public void onEnable() {
        instance = this;
        initiateEvents();
        storx = 0;
        story = 0;
        storz = 0;

        storx1 = 0;
        story1 = 0;
        storz1 = 0;

        storx2 = 0;
        story2 = 0;
        storz2 = 0;

        loadConfiguration();
    }

    private void loadConfiguration() {
        // Writes the Block default only when the key is missing, then saves it to the config file.
        // The listener upper-cases the value to match a Material name.
        getConfig().addDefault("Block", "bedrock");
        getConfig().options().copyDefaults(true);
        saveConfig();
    }

    public String getPlayersEnabled() {
        return playersEnabled;
    }

    public boolean isPlayerEnabled(String value) {
        // The appended comma lets the last name match too. For "x, Steve", asking for "Steve"
        // finds ", Steve,", while asking for "Ste" finds no ", Ste,".
        return (playersEnabled + ",").contains(", " + value + ",");
    }

    public void addPlayersEnabled(String value) {
        playersEnabled = playersEnabled + ", " + value;
    }

    public void stripPlayersEnabled(String value) {
        // \Q..\E treats the name literally, and the lookahead stops ", Steve" from being cut out
        // of ", Steven".
        playersEnabled = playersEnabled.replaceAll(", \\Q" + value + "\\E(?=,|$)", "");
    }

    public int getStorx() {
        return storx;
    }

    public void setStorx(int value) {
        storx = value;
    }

    public int getStory() {
        return story;
    }

    public void setStory(int value) {
        story = value;
    }

    public int getStorz() {
        return storz;
    }

    public void setStorz(int value) {
        storz = value;
    }

    public int getStorx1() {
        return storx1;
    }

    public void setStorx1(int value) {
        storx1 = value;
    }

    public int getStory1() {
        return story1;
    }

    public void setStory1(int value) {
        story1 = value;
    }

    public int getStorz1() {
        return storz1;
    }

    public void setStorz1(int value) {
        storz1 = value;
    }

    public int getStorx2() {
        return storx2;
    }

    public void setStorx2(int value) {
        storx2 = value;
    }

    public int getStory2() {
        return story2;
    }

    public void setStory2(int value) {
        story2 = value;
    }

    public int getStorz2() {
        return storz2;
    }

    public void setStorz2(int value) {
        storz2 = value;
    }

    public void initiateEvents() {
        Bukkit.getServer().getPluginManager().registerEvents(new playerMove(this), this);
        // The lookup finds this command only if it is declared as toggle in the plugin descriptor.
        this.getServer().getPluginCommand("toggle").setExecutor(new enable(this));
    }

}
