// Bukkit stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	final Map<Method, Listener> handlers = new LinkedHashMap<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class)) {
				m.setAccessible(true);
				handlers.put(m, listener);
			}
	}

	public void callEvent(Object event) {
		// Uses registration order and ignores priorities; Bukkit logs handler errors, while this
		// rethrows them.
		handlers.forEach((m, l) -> {
			try {
				if (m.getParameterTypes()[0].isInstance(event))
					m.invoke(l, event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		});
	}
}
