/*
 * Runs one player's join-time data check on the server thread, choosing the UUID-keyed file if it
 * exists, else passing the name-keyed file with the UUID file, else creating a new player file.
 */
package com.google.payne.tk.john.dailyloginrewards;

import java.io.File;

import org.bukkit.entity.Player;

public class DelayedJoinTask implements Runnable {

	public DelayedJoinTask(Player player, File playerFile, File uuidFile) {
		this.player = player;
		this.playerFile = playerFile;
		this.uuidFile = uuidFile;
	}

	Player player;
	File playerFile;
	File uuidFile;

	@Override
	public void run() {
		if (player != null) {
			// The player may have left during the scheduling delay, so nothing is done for them
			// then.
			if (player.isOnline()) {
				if (uuidFile.exists()) {
					ExistingUUID.checkExistingUUID(player, uuidFile);
				} else if (playerFile.exists()) {
					ExistingPlayer.checkExistingPlayer(player, playerFile,
							uuidFile);
				} else {
					NewPlayer.createNewPlayer(player, playerFile);
				}
			}
		}
	}
}
