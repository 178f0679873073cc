// Stand-in for the Bukkit API, which no registry here serves: only what MaterialDeeds calls.
package org.bukkit;

public enum Material {
	AIR(0), WRITTEN_BOOK(387);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
