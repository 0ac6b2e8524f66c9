// Stand-in of the server's plugin API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private record Handler(JavaPlugin plugin, Listener listener, Method method) {
    }

    private final List<Handler> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // Only public methods are scanned, and the priority is ignored, so handlers run in
        // registration order; Bukkit orders them by EventPriority.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(new Handler(plugin, listener, method));
            }
        }
    }

    public void disablePlugin(JavaPlugin plugin) {
        // Only clears the flag; Bukkit also calls onDisable and unregisters the plugin's
        // listeners.
        plugin.enabled = false;
    }

    public void callEvent(Object event) throws Exception {
        for (Handler handler : handlers) {
            if (handler.plugin.enabled && handler.method.getParameterTypes()[0].isInstance(event)) {
                // An exception from a handler propagates wrapped by reflection, whereas Bukkit
                // logs it and goes on to the next handler.
                handler.method.invoke(handler.listener, event);
            }
        }
    }

}
