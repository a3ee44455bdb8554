/*
 * Moves a player's data file to its UUID path, creating the parent folder first, then runs
 * ExistingUUID's date check on the moved file.
 */
package com.google.payne.tk.john.dailyloginrewards;

import java.io.File;

import org.bukkit.entity.Player;

public class ExistingPlayer {

	public static void checkExistingPlayer(Player player, File playerFile, File uuidFile) {
		uuidFile.getParentFile().mkdirs();
		playerFile.renameTo(uuidFile);
		ExistingUUID.checkExistingUUID(player, uuidFile);
	}
}
