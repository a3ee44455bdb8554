// Bukkit stand-in.
package org.bukkit.block;

public class Sign extends BlockState {
	final String[] lines;
	Sign(Block block) { super(block); lines = block.lines.clone(); }
	public String[] getLines() { return lines; }
	public void setLine(int i, String line) { lines[i] = line; }
	/**
	 * Always succeeds, even if the block is no longer a sign.
	 */
	public boolean update() { block.lines = lines.clone(); return true; }
}
