// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only four of Bukkit's codes.
	 */
	GREEN, RED, LIGHT_PURPLE, ITALIC;
	public String toString() { return "\u00A7" + "acdo".charAt(ordinal()); }
}
