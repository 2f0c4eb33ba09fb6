// The stand-in server: the host's part of a Minecraft server and no more. It loads plugins/*.jar from
// the folder it runs in, enables each plugin after those it depends on, then takes console lines
// (see the README) until "stop" or the end of its input, and disables the plugins.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandIn {
    private final Server server;
    private final List<String> ops = new ArrayList<>();

    private StandIn(Server server) {
        this.server = server;
    }

    public static void main(String[] args) throws IOException {
        run(new File("."), System.in, new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
    }

    /** Runs a server in the folder, reading console lines from in and printing to out. */
    public static void run(File folder, InputStream in, PrintStream out) throws IOException {
        Server server = new Server(out);
        // A plain assignment, so each run replaces the server, whereas Bukkit.setServer refuses to
        // set a second one.
        Bukkit.server = server;
        StandIn host = new StandIn(server);
        host.load(new File(folder, "plugins"));
        BufferedReader console = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line = console.readLine(); line != null && !line.trim().equals("stop"); line = console.readLine()) {
            try {
                host.console(line.trim());
            } catch (RuntimeException e) {
                server.error("Console line " + line, e);
            }
        }
        server.getPluginManager().disablePlugins();
    }

    private void load(File plugins) throws IOException {
        File[] jars = plugins.listFiles((dir, name) -> name.endsWith(".jar"));
        jars = jars == null ? new File[0] : jars;
        Arrays.sort(jars);
        URL[] urls = new URL[jars.length];
        List<Map<String, Object>> todo = new ArrayList<>();
        for (int i = 0; i < jars.length; i++) {
            urls[i] = jars[i].toURI().toURL();
            try (JarFile jar = new JarFile(jars[i])) {
                Map<String, Object> description = new Yaml().load(jar.getInputStream(jar.getEntry("plugin.yml")));
                File dataFolder = new File(plugins, (String) description.get("name"));
                File saved = new File(dataFolder, "config.yml");
                ZipEntry bundled = jar.getEntry("config.yml");
                description.put("dataFolder", dataFolder);
                description.put("config", FileConfiguration.load(saved.exists() ? new FileInputStream(saved)
                        : bundled != null ? jar.getInputStream(bundled) : InputStream.nullInputStream()));
                todo.add(description);
            }
        }
        // All plugins share one class loader here, whereas Bukkit gives each plugin its own.
        ClassLoader loader = new URLClassLoader(urls, StandIn.class.getClassLoader());
        for (int i = 0; i < todo.size(); i++) {
            List<?> depend = (List<?>) todo.get(i).getOrDefault("depend", List.of());
            // Only depend orders the plugins here; the softdepend and loadbefore lists that Bukkit
            // also honours are ignored.
            if (depend.stream().allMatch(name -> server.getPluginManager().getPlugin(name + "") != null)) {
                enable(todo.remove(i), loader);
                i = -1;
            }
        }
        for (Map<String, Object> description : todo) {
            server.print("[Server] Could not load " + description.get("name") + ": it depends on " + description.get("depend"));
        }
    }

    @SuppressWarnings("unchecked")
    private void enable(Map<String, Object> description, ClassLoader loader) {
        String name = (String) description.get("name");
        try {
            JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
            Map<String, PluginCommand> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            ((Map<?, ?>) description.getOrDefault("commands", Map.of())).forEach((label, value) -> {
                Map<String, Object> declared = value instanceof Map ? (Map<String, Object>) value : Map.of();
                PluginCommand command = new PluginCommand(label + "", (String) declared.getOrDefault("usage", "/" + label),
                        (List<String>) declared.getOrDefault("aliases", List.of()), plugin);
                commands.put(label + "", command);
                server.commands.add(command);
            });
            plugin.init(name, (File) description.get("dataFolder"), (FileConfiguration) description.get("config"), commands);
            server.getPluginManager().enablePlugin(plugin);
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            server.error("Could not load " + name, e instanceof ReflectiveOperationException && e.getCause() != null ? e.getCause() : e);
        }
    }

    private Player player(String name) {
        Player player = server.getPlayerExact(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    private Location at(String[] words, int first) {
        return new Location(server.world, Double.parseDouble(words[first]), Double.parseDouble(words[first + 1]), Double.parseDouble(words[first + 2]));
    }

    private void console(String line) {
        String[] words = line.split(" +");
        if (line.startsWith("/")) {
            server.dispatchCommand(server.console, line.substring(1));
            return;
        }
        if (words.length > 1 && words[1].startsWith("/")) {
            server.dispatchCommand(player(words[0]), line.substring(line.indexOf('/') + 1));
            return;
        }
        switch (words[0]) {
            case "join" -> {
                Player player = new Player(words[1], server.world.getSpawnLocation());
                player.setOp(ops.contains(words[1]));
                server.players.add(player);
                PlayerJoinEvent event = new PlayerJoinEvent(player, ChatColor.YELLOW + words[1] + " joined the game");
                server.getPluginManager().callEvent(event);
                if (event.getJoinMessage() != null) {
                    server.broadcastMessage(event.getJoinMessage());
                }
            }
            case "op" -> {
                ops.add(words[1]);
                server.players.stream().filter(p -> p.getName().equals(words[1])).forEach(p -> p.setOp(true));
            }
            case "hold" -> player(words[1]).setItemInHand(new ItemStack(Material.valueOf(words[2].toUpperCase()),
                    words.length > 3 ? Integer.parseInt(words[3]) : 1));
            case "level" -> player(words[1]).setLevel(Integer.parseInt(words[2]));
            case "click" -> {
                Player player = player(words[1]);
                Block block = words.length > 4 ? at(words, 2).getBlock() : null;
                ItemStack hand = player.getItemInHand();
                server.getPluginManager().callEvent(new PlayerInteractEvent(player, block == null ? Action.RIGHT_CLICK_AIR
                        : Action.RIGHT_CLICK_BLOCK, hand.getType() == Material.AIR ? null : hand, block));
            }
            case "move" -> {
                Player player = player(words[1]);
                Location to = at(words, 2);
                server.getPluginManager().callEvent(new PlayerMoveEvent(player, player.getLocation()));
                (player.getVehicle() != null ? player.getVehicle() : player).teleport(to);
            }
            case "kill" -> {
                Player player = player(words[1]);
                Player killer = words.length > 2 ? player(words[2]) : null;
                player.setKiller(killer);
                player.setHealth(0);
                PlayerDeathEvent event = new PlayerDeathEvent(player, words[1] + (killer == null ? " died" : " was slain by " + killer.getName()));
                server.getPluginManager().callEvent(event);
                if (event.getDeathMessage() != null) {
                    server.broadcastMessage(event.getDeathMessage());
                }
            }
            case "quit" -> server.quit(player(words[1]));
            case "tick" -> {
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    server.getScheduler().tick();
                }
            }
            case "look" -> server.print("[look] " + player(words[1]));
            case "entities" -> {
                for (Entity entity : server.world.getEntities()) {
                    server.print("[entity] " + entity);
                }
            }
            case "block" -> server.print("[block] " + words[1] + " " + words[2] + " " + words[3] + " " + at(words, 1).getBlock().getType());
            default -> server.print("[Server] Unknown console line: " + line);
        }
    }
}
