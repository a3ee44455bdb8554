/*
 * Runs a console script in which op Alex boxes Steve while non-op players only get the usage line,
 * then checks the blocks built around Steve and the sign text.
 */
package com.google.payne.tk.john;

import static org.junit.Assert.*;

import java.io.File;
import org.bukkit.*;
import org.bukkit.block.Sign;
import org.junit.Test;

public class AfkboxingTest {
	@Test
	public void boxesThePlayerOnlyWithPermission() throws Exception {
		Server server = new Server();
		server.load(new File("target/classes"));
		// Steve is not op, and the test Player grants permissions only to ops, so his own /box is
		// expected to fail.
		for (String line : "join Alex,op Alex,join Steve 10 70 10,Steve /box Steve,Alex /afkbox Steve,join Bob 0 254 0,Alex /box Bob".split(","))
			server.console(line);
		World world = server.getPlayer("Alex").getWorld();
		int stone = 0;
		// Walks a 5x5x5 cube around Steve at (10, 70, 10): i % 5 gives x 8..12, i / 5 % 5 gives y
		// 69..73 and i / 25 gives z 8..12.
		for (int i = 0; i < 125; i++)
			stone += world.getBlockAt(8 + i % 5, 69 + i / 5 % 5, 8 + i / 25).getType() == Material.STONE ? 1 : 0;
		assertEquals(54, stone);
		assertEquals(Material.TORCH, world.getBlockAt(10, 70, 10).getType());
		// Joining four lines with single spaces adds three spaces, and the expected text has
		// exactly three, so the lines must be AFKBox'd, by, Alex and an empty fourth.
		assertEquals("AFKBox'd by Alex ", String.join(" ", ((Sign) world.getBlockAt(10, 70, 9).getState()).getLines()));
		assertEquals("/box <player>", server.getPlayer("Steve").messages.get(1));
		// Server.command sends a command's usage text to the sender whenever onCommand returns
		// false.
		assertEquals("/box <player>", server.getPlayer("Alex").messages.get(0));
	}
}
