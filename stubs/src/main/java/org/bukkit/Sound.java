// Stand-in for the Bukkit API, which no registry here serves: only what MaterialDeeds calls.
package org.bukkit;

public enum Sound {
	BLOCK_ANVIL_USE, ENTITY_HORSE_SADDLE
}
