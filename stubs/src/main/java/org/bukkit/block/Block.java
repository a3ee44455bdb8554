// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
	final World world;
	final int x, y, z;
	Material type = Material.AIR;
	String[] lines = {"", "", "", ""};
	public Block(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public Material getType() { return type; }
	public void setType(Material type) { this.type = type; }
	public boolean isEmpty() { return type == Material.AIR; }
	/**
	 * Ignores the face and always returns the block below.
	 */
	public Block getRelative(BlockFace down) { return world.getBlockAt(x, y - 1, z); }
	public BlockState getState() { return type == Material.SIGN_POST ? new Sign(this) : new BlockState(this); }
}
