/*
 * Drives the plugin through the stub server. Each test loads the plugin from the test class path
 * into a temporary plugins folder and sends it console lines. It then checks standard output,
 * which is where broadcasts and block placements are printed. The config file is read back from
 * disk, and the enabled flag is read straight from the plugin object.
 */
package me.tim.followmewithblocks;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FollowmewithblocksTest {

    /**
     * Five moves by Steve along a diagonal, one block apart in x and z; his first move starts from
     * the spawn at 0 64 0.
     */
    static final String[] WALK = {"Steve 1 64 1", "Steve 2 64 2", "Steve 3 64 3", "Steve 4 64 4", "Steve 5 64 5"};

    @TempDir
    Path plugins;
    Server server = new Server();

    JavaPlugin load() throws Exception {
        return server.load(plugins.toFile(), getClass().getClassLoader());
    }

    Path config() {
        return plugins.resolve("FollowMeWithBlocks/config.yml");
    }

    /**
     * Only output printed while these lines run is captured, so anything printed during load is
     * not seen; the finally block restores System.out even when a line throws.
     */
    String run(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            for (String line : lines) {
                server.console(line);
            }
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    void enablingWritesTheDefaultBlockAndKeepsAGivenOne() throws Exception {
        // The first load finds no config file and saves the default.
        load();
        assertEquals("Block: bedrock\n", Files.readString(config()));
        Files.writeString(config(), "Block: glass\n");
        // Loading again against the same folder keeps the value written above instead of resetting
        // it to the default.
        load();
        assertEquals("Block: glass\n", Files.readString(config()));
    }

    @Test
    void toggleBroadcastsOnThenOffForPlayersOnly() throws Exception {
        load();
        // A sender that is not a player gets no broadcast.
        assertEquals("", run("/toggle"));
        run("Steven /toggle");
        assertTrue(run("Steve /toggle").endsWith("Steve \u00a7ftoggled on his follow me!\n"));
        assertTrue(run("Steve /toggle").endsWith("Steve \u00a7ftoggled off his follow me!\n"));
        // Steven's second toggle turns him off, which shows that the on or off state is kept per
        // player name.
        assertTrue(run("Steven /toggle").endsWith("off his follow me!\n"));
    }

    @Test
    void anEnabledPlayerLeavesAColumnAtTheMiddleSlotOfTheHistory() throws Exception {
        load();
        run("Steven /toggle");
        assertEquals("", run(WALK));
        // The server remembers each name's last position across run calls, so this second walk
        // starts from 5 64 5, where the first one ended.
        run("Steve /toggle");
        // From block 5 through 1 to 4, then inside 5: each block enters the history once.
        assertEquals("BEDROCK 1 64 1\nBEDROCK 1 65 1\nBEDROCK 2 64 2\nBEDROCK 2 65 2\n", run(WALK));
        assertEquals("BEDROCK 3 64 3\nBEDROCK 3 65 3\n", run("Steve 5.5 64 5", "Steve 5.2 64 5.8"));
    }

    @Test
    void anUnknownBlockWarnsDisablesThePluginAndPlacesNothing() throws Exception {
        // The file is written before the first load, so its folder has to be created here.
        Files.createDirectories(config().getParent());
        Files.writeString(config(), "Block: notablock\n");
        JavaPlugin plugin = load();
        run("Steve /toggle");
        String printed = run(WALK);
        // Because load output is not captured, a warning at the start of this output means it was
        // printed on a move.
        assertTrue(printed.startsWith("WARNING: The BLOCK value"));
        // A single line means the plugin was disabled on the first move, and the four moves after
        // it placed nothing.
        assertEquals(1, printed.lines().count());
        assertFalse(plugin.enabled);
        // Once disabled, both the stub command dispatch and the stub event dispatch skip this
        // plugin, so nothing is printed.
        assertEquals("", run("Steve /toggle", "Steve 6 64 6"));
    }

}
