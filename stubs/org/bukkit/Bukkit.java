// Stand-in for Bukkit's Bukkit: static access to the one running server.
package org.bukkit;

public final class Bukkit {
    static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    public static void broadcastMessage(String message) {
        server.broadcastMessage(message);
    }

    public static World getWorld(String name) {
        return server.getWorld(name);
    }
}
