// Stand-in for Bukkit's JavaPlugin: the base of each plugin's main class. The server hands a loaded
// plugin its name, data folder, config and commands; one that a plugin creates with new keeps its
// config in memory.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin, CommandExecutor {
    private String name;
    private File dataFolder;
    private FileConfiguration config = new FileConfiguration(Map.of());
    private Map<String, PluginCommand> commands = Map.of();

    /** Called by the server before onEnable. */
    public void init(String name, File dataFolder, FileConfiguration config, Map<String, PluginCommand> commands) {
        this.name = name;
        this.dataFolder = dataFolder;
        this.config = config;
        this.commands = commands;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public FileConfiguration getConfig() {
        return config;
    }

    /** Writes the config to config.yml in the data folder. */
    public void saveConfig() {
        if (dataFolder != null) {
            try {
                config.save(new File(dataFolder, "config.yml"));
            } catch (IOException e) {
                getLogger().severe("Could not save config.yml: " + e);
            }
        }
    }

    /** A logger whose lines print as [NAME] TEXT. */
    public Logger getLogger() {
        return new Logger(name, null) {
            @Override
            public void log(LogRecord record) {
                Bukkit.getServer().print("[" + name + "] " + record.getMessage());
            }
        };
    }
}
