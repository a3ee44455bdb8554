/*
 * Plugin entry point: on enable it publishes itself in a static field, so other classes can reach
 * it, then registers the join listener.
 */
package com.google.payne.tk.john.dailyloginrewards;

import com.google.payne.tk.john.dailyloginrewards.listeners.PlayerJoinListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class DailyLoginRewards extends JavaPlugin {

	/**
	 * Null until onEnable runs; the test redirects the data folder through this field.
	 */
	public static DailyLoginRewards main;

	@Override
	public void onEnable() {
		main = this;
		Bukkit.getPluginManager().registerEvents(new PlayerJoinListener(), this);
	}
}
