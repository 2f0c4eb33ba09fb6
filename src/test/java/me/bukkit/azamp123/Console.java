package me.bukkit.azamp123;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.stream.Stream;

import org.bukkit.StandIn;

/** A stand-in server in a folder of its own, with the six plugin jars that the build made. */
class Console {
    final Path folder;

    Console() throws IOException {
        folder = Files.createTempDirectory("server");
        Path plugins = Files.createDirectories(folder.resolve("plugins"));
        try (var jars = Files.list(Paths.get("target/server/plugins"))) {
            jars.filter(jar -> jar.toString().endsWith(".jar")).forEach(jar -> copy(jar, plugins.resolve(jar.getFileName())));
        }
    }

    private static void copy(Path from, Path to) {
        try {
            Files.copy(from, to);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts the server, types the lines and stop, and gives what it printed. */
    String run(String... lines) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String input = String.join("\n", lines) + "\nstop\n";
        StandIn.run(folder.toFile(), new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)), new PrintStream(out, true, StandardCharsets.UTF_8));
        return out.toString(StandardCharsets.UTF_8);
    }

    /** The setup lines, then the others. */
    static String[] after(String[] setup, String... lines) {
        return Stream.concat(Arrays.stream(setup), Arrays.stream(lines)).toArray(String[]::new);
    }

    String config(String plugin) throws IOException {
        return Files.readString(folder.resolve("plugins/" + plugin + "/config.yml"));
    }
}
