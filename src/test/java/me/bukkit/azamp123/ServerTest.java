/*
 * Starts the packaged server.jar as a separate java process in a fresh Console folder, sends stop
 * on its input and reads everything it printed.
 */
package me.bukkit.azamp123;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class ServerTest {
    @Test
    void theServerStartedAsTheReadmeSaysEnablesAllSixPlugins() throws Exception {
        Console console = new Console();
        // Uses the running JVM's java binary with the copied plugins in the working folder, and
        // merges error output into the stream that is read.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-jar", new File("target/server/server.jar").getAbsolutePath())
                .directory(console.folder.toFile()).redirectErrorStream(true).start();
        server.getOutputStream().write("stop\n".getBytes(StandardCharsets.UTF_8));
        // Closing the input gives the process end of stream after the stop line.
        server.getOutputStream().close();
        String out = new String(server.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, server.waitFor());
        // The stub server logs errors with a [Server] prefix, so no such line means nothing threw.
        assertFalse(out.contains("[Server]"), out);
        for (String line : new String[] {"[WARNCommand] warnings have come to minecraft", "[Main] HAppy bithdays have come to minecraft",
                "[MOBmoney] Mobs have come to minecraft", "[HappyBirthday] MINETRON has come to minecraft", "[PET] Jobs have come to minecraft"}) {
            assertTrue(out.contains(line), out);
        }
        // Grapplehook logs nothing; its onEnable writes its config.
        assertTrue(console.config("Grapplehook").contains("grapple: 0"));
    }
}
