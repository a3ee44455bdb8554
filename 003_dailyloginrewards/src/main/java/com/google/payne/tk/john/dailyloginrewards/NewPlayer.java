/*
 * Records today as the player's last reward date, overwriting the given file, then gives
 * Settings.reward exp and tells the player in green.
 */
package com.google.payne.tk.john.dailyloginrewards;

import com.google.payne.tk.john.dailyloginrewards.configuration.Settings;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class NewPlayer {

	public static void createNewPlayer(Player player, File playerFile) {
		// A fresh config rather than the loaded file, so any other keys already in the file are
		// dropped on save.
		YamlConfiguration data = new YamlConfiguration();
		data.set("lastReward", LocalDate.now().toString());
		try {
			data.save(playerFile);
		} catch (IOException e) {
			// A failed save only prints the trace; the exp below is still granted even though the
			// date was not stored.
			e.printStackTrace();
		}
		player.giveExp(Settings.reward);
		player.sendMessage(ChatColor.GREEN + "Daily reward: " + Settings.reward + " exp");
	}
}
