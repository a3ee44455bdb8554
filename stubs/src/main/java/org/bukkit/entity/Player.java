// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	final String name;
	final World world;
	final Location location;
	public boolean op;
	public final List<String> messages = new ArrayList<>();
	int exp;
	public Player(String name, World world, Location location) { this.name = name; this.world = world; this.location = location; }
	public Location getLocation() { return location; }
	public World getWorld() { return world; }
	public ItemStack getItemInHand() { return new ItemStack(); }
	public String getName() { return name; }
	/**
	 * Only op status counts, not Bukkit's permission attachments or defaults.
	 */
	public boolean hasPermission(String name) { return op; }
	public void sendMessage(String message) { messages.add(message); System.out.println("[" + name + "] " + message); }
	public boolean isOnline() { return Bukkit.getServer().getPlayer(name) == this; }
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
	/**
	 * Only adds points, with no level changes.
	 */
	public void giveExp(int amount) { exp += amount; }
	public int getTotalExperience() { return exp; }
}
