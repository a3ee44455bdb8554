/*
 * Has a player break freshly placed stone blocks along x at y 0, z 0 until the plugin sends him a
 * message or 100000 tries pass. It then checks the message text and that the last broken block
 * turned into a cake.
 */
package com.google.payne.tk.john;

import static org.junit.Assert.*;

import java.io.File;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.Test;

public class JohnTest {
	@Test
	public void aBrokenBlockSometimesBecomesCake() throws Exception {
		Server server = new Server();
		server.load(new File("target/classes"));
		server.console("join Alex");
		Player alex = server.getPlayer("Alex");
		World world = alex.getWorld();
		int i = 0;
		// The loop ends just after the first break that produced a message, so i - 1 is that
		// block's x; a message on the third break, for example, leaves i = 3.
		for (; alex.messages.isEmpty() && i < 100000; i++) {
			world.getBlockAt(i, 0, 0).setType(Material.STONE);
			server.console("break Alex " + i + " 0 0");
		}
		assertEquals(ChatColor.LIGHT_PURPLE + "" + ChatColor.ITALIC + "The Cake is a lie.", alex.messages.get(0));
		assertEquals(Material.CAKE_BLOCK, world.getBlockAt(i - 1, 0, 0).getType());
		// With more than one try, x = 0 was broken without a message, and Server.console turns any
		// uncancelled break into air; with one try, x = 0 is the cake itself.
		assertEquals(i > 1 ? Material.AIR : Material.CAKE_BLOCK, world.getBlockAt(0, 0, 0).getType());
	}
}
