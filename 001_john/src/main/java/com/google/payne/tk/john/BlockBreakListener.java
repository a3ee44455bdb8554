/*
 * On each block break, a random roll occasionally sends the player a message, cancels the break
 * and replaces the block with a cake.
 */
package com.google.payne.tk.john;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreakListener implements Listener {
	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockBreak(BlockBreakEvent e) {
		// One in 2000 chance to turn the broken block into a cake
		int roll = (int)(Math.random() * 2000);
		
		// The roll runs from 0 to 1999, so matching one value gives the stated odds.
		if(roll == 10) {
			e.getPlayer().sendMessage(ChatColor.LIGHT_PURPLE + "" + ChatColor.ITALIC + "The Cake is a lie.");
			e.setCancelled(true);
			e.getBlock().setType(Material.CAKE_BLOCK);
		}
	}
}
