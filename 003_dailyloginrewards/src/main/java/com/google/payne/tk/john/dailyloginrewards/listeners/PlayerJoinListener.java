/*
 * When a joining player holds the rewards permission, or permissions are switched off, builds the
 * paths of their name-keyed and UUID-keyed data files under the plugin data folder. It then
 * schedules a DelayedJoinTask to inspect those files after a configured delay.
 */
package com.google.payne.tk.john.dailyloginrewards.listeners;

import com.google.payne.tk.john.dailyloginrewards.DailyLoginRewards;
import com.google.payne.tk.john.dailyloginrewards.DelayedJoinTask;
import com.google.payne.tk.john.dailyloginrewards.configuration.Settings;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scheduler.BukkitScheduler;

public class PlayerJoinListener implements Listener {

	/**
	 * When a player joins the server, schedules a delayed task that checks
	 * and updates the player's data file
	 * 
	 * @param join
	 *            - the event
	 */
	@EventHandler
	public void onPlayerJoinEvent(PlayerJoinEvent join) {
		// With Settings.UsePermissions false, every joining player qualifies and the permission is
		// ignored.
		if (join.getPlayer().hasPermission("DailyLoginRewards.rewards")
				|| !Settings.UsePermissions) {

			final Player player = join.getPlayer();
			final File folder = new File(DailyLoginRewards.main.getDataFolder(),
					"players");
			final File uuidfolder = new File(
					DailyLoginRewards.main.getDataFolder(), "uuid");
			final File playerFile = new File(folder, player.getName() + ".yml");
			final File uuidFile = new File(uuidfolder, player.getUniqueId()
					+ ".yml");

			BukkitScheduler scheduler = Bukkit.getScheduler();
			// The delay counts server ticks, and the synchronous task runs on the main thread,
			// where it is safe to call Bukkit player methods.
			scheduler.scheduleSyncDelayedTask(DailyLoginRewards.main,
					new DelayedJoinTask(player, playerFile, uuidFile),
					Settings.delay);

		}
	}
}
