/*
 * Grants the daily reward again, by handing off to NewPlayer, once the lastReward date stored in a
 * player's UUID file is earlier than today.
 */
package com.google.payne.tk.john.dailyloginrewards;

import java.io.File;
import java.time.LocalDate;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class ExistingUUID {

	public static void checkExistingUUID(Player player, File uuidFile) {
		String last = YamlConfiguration.loadConfiguration(uuidFile).getString("lastReward");
		// Compares ISO dates: a stored 2000-01-01 is before today and leads to a reward, while
		// today's date leads to nothing.
		if (LocalDate.parse(last).isBefore(LocalDate.now())) {
			NewPlayer.createNewPlayer(player, uuidFile);
		}
	}
}
