// Bukkit stand-in.
package org.bukkit.block;

public class BlockState {
	final Block block;
	BlockState(Block block) { this.block = block; }
	/**
	 * Always true, even if the block has changed since the state was taken.
	 */
	public boolean update() { return true; }
}
