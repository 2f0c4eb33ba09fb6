// Stand-in for Bukkit's PluginManager: the enabled plugins and the registered event handlers.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    /** Adds each @EventHandler method of the listener that takes one event. */
    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods are found here, inherited ones included; Bukkit also scans the
        // listener's own declared methods, so a private or protected handler gets events there but
        // never in this stub.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                handlers.add(Map.entry(listener, method));
            }
        }
    }

    /** Hands the event to each handler that takes it, in the order they were registered. */
    public void callEvent(Event event) {
        for (Map.Entry<Listener, Method> handler : new ArrayList<>(handlers)) {
            if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.getValue().invoke(handler.getKey(), event);
                } catch (ReflectiveOperationException e) {
                    Bukkit.getServer().error("Could not pass " + event.getClass().getSimpleName(), e.getCause());
                }
            }
        }
    }

    public void enablePlugin(Plugin plugin) {
        plugins.put(plugin.getName(), plugin);
        try {
            plugin.onEnable();
        } catch (RuntimeException | LinkageError e) {
            Bukkit.getServer().error("Error occurred while enabling " + plugin.getName(), e);
        }
    }

    /** Disables the plugins, the last enabled first. */
    public void disablePlugins() {
        List<Plugin> enabled = new ArrayList<>(plugins.values());
        for (int i = enabled.size() - 1; i >= 0; i--) {
            try {
                enabled.get(i).onDisable();
            } catch (RuntimeException | LinkageError e) {
                Bukkit.getServer().error("Error occurred while disabling " + enabled.get(i).getName(), e);
            }
        }
    }
}
