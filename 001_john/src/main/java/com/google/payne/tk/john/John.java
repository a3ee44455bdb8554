/*
 * Plugin entry point that, when enabled, registers a BlockBreakListener for block-break events.
 */
package com.google.payne.tk.john;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class John extends JavaPlugin {
	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(new BlockBreakListener(), this);
	}
}
