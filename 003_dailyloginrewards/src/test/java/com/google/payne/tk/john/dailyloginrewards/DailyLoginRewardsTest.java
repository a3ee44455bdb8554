/*
 * Drives the plugin through console lines and scheduler ticks, with its data kept in a temporary
 * folder. It checks that an online player is rewarded after a delay, that this happens at most
 * once a day, and that the date record moves from a name file to a UUID file.
 */
package com.google.payne.tk.john.dailyloginrewards;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class DailyLoginRewardsTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	/**
	 * Built for each test instance; its constructor also makes it the server that Bukkit.getServer
	 * returns.
	 */
	Server server = new Server();

	/**
	 * Each join creates a new Player with zero exp, so the result counts only the exp earned since
	 * Alex last joined.
	 */
	int expAfter(String lines) {
		for (String line : lines.split(","))
			server.console(line);
		return server.getPlayer("Alex").getTotalExperience();
	}

	String day(String path) {
		return YamlConfiguration.loadConfiguration(new File(dir.getRoot(), path)).getString("lastReward");
	}

	@Test
	public void rewardsOnlinePlayersOnceADay() throws Exception {
		server.load(new File("target/classes"));
		// Set after load, because load places the data folder next to target/classes.
		DailyLoginRewards.main.dataFolder = dir.getRoot();
		String today = "" + LocalDate.now();
		// Bea leaves before any tick and Alex has waited only 99 ticks, so nobody has been
		// rewarded yet.
		assertEquals(0, expAfter("join Bea,quit Bea,join Alex,tick 99"));
		// The 100th tick after Alex joined brings the reward.
		assertEquals(100, expAfter("tick 1"));
		assertEquals(today, day("players/Alex.yml"));
		// day returns null for a missing file, which shows that Bea got no record.
		assertNull(day("players/Bea.yml"));
		assertEquals(0, expAfter("quit Alex,join Alex,tick 100"));
		// After rejoining, the name file is gone and no exp is given, because today's date is
		// already stored.
		assertNull(day("players/Alex.yml"));
		String uuid = "uuid/" + server.getPlayer("Alex").getUniqueId() + ".yml";
		// An old date in the UUID file makes the next rejoin earn the reward again, and the file
		// is rewritten with today.
		Files.write(new File(dir.getRoot(), uuid).toPath(), "lastReward: '2000-01-01'".getBytes());
		assertEquals(100, expAfter("quit Alex,join Alex,tick 100"));
		assertEquals(today, day(uuid));
	}
}
