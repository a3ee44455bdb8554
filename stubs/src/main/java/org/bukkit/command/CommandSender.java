// Bukkit stand-in.
package org.bukkit.command;

/**
 * Declares only three methods, while Bukkit's CommandSender has more and extends Permissible.
 */
public interface CommandSender {
	String getName();
	boolean hasPermission(String name);
	void sendMessage(String message);
}
