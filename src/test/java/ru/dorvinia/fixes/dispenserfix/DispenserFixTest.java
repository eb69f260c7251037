/*
 * Runs the DispenserFix plugin in the stub Server with console-style lines and checks what it
 * prints to standard output. Each test gets a fresh temporary data folder, so config.yml there is
 * the one saved on enabling unless the test writes its own first.
 */
package ru.dorvinia.fixes.dispenserfix;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DispenserFixTest {
    @TempDir
    Path dir;

    /**
     * Captures System.out from before enabling, so output printed while enabling is included.
     * Lines run in the given order, so players must be added before the dispense meant to reach
     * them.
     */
    String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server server = new Server();
        server.enable(new DispenserFix(), dir.toFile());
        for(String line: lines) server.handle(line);
        return out.toString("UTF-8");
    }

    @Test
    void enableWritesDefaultConfigThatBlocks() throws Exception {
        String out = run("dispense dispenser world 0 64 0");
        assertTrue(Files.exists(dir.resolve("config.yml")) && out.endsWith("cancelled\n"));
    }

    @Test
    void blocksDispensersOnlyAtRuleWorldAndHeight() throws Exception {
        String out = run("dispense dispenser world 0 64 0", "dispense dropper world 0 64 0", "dispense dispenser world 0 63 0", "dispense dispenser world_nether 0 64 0");
        // Only the dispenser in world at y 64 is cancelled; the dropper, the one at y 63 and the
        // one in the nether all dispense.
        assertTrue(out.endsWith("\ncancelled\ndispensed\ndispensed\ndispensed\n"));
    }

    @Test
    void messagesPlayersInWorldWithinRadius() throws Exception {
        String out = run("player Near world 0 64 16", "player Far world 0 64 17", "player Other world_nether 0 64 0", "dispense dispenser world 0 64 0");
        // Near is 16 blocks away and Far is 17, so the cutoff lies between 16 and 17 blocks. The
        // trailing 20 starts the particle line, which is printed after the message.
        assertTrue(out.contains("Message to Near: §cDispensers are off at height 64 in world.\n§7Sorry, Near.\n20"));
        assertFalse(out.contains("Far") || out.contains("Other"));
    }

    @Test
    void playsParticlesAndSound() throws Exception {
        String out = run("dispense dispenser world 10 64 10");
        assertTrue(out.contains("\n20 SMOKE at world 10.0 64.0 10.0 offset 1.0 1.0 1.0\n"));
        assertTrue(out.contains("\nSound block.dispenser.fail BLOCKS 1.0 0.5 at world 10 64 10\n"));
    }

    @Test
    void badRuleOrParticleStopsEnabling() throws Exception {
        Files.writeString(dir.resolve("config.yml"), "rules: [world]");
        // With no lines, run only enables the plugin, so these exceptions must come from onEnable
        // reading the config.
        assertThrows(ArrayIndexOutOfBoundsException.class, this::run);
        Files.writeString(dir.resolve("config.yml"), "effects: {particles: {type: nope}}");
        assertThrows(IllegalArgumentException.class, this::run);
    }
}
