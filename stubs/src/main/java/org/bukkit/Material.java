// Bukkit stand-in.
package org.bukkit;

public enum Material {
	AIR, STONE, TORCH, SIGN_POST, CAKE_BLOCK
}
