// Stand-in for the Bukkit API, which no registry here serves: only what MaterialDeeds calls.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {

	private final World world;
	private final int x;
	private final int y;
	private final int z;

	public Location(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Ignores coordinates, unlike Bukkit's getBlock.
	 */
	public Block getBlock() {
		return new Block(world);
	}

	public World getWorld() {
		return world;
	}

	public int getBlockX() {
		return x;
	}

	public int getBlockY() {
		return y;
	}

	public int getBlockZ() {
		return z;
	}
}
