// Stand-in for the Bukkit API, which no registry here serves: only what MaterialDeeds calls.
package org.bukkit;

public enum GameMode {
	CREATIVE, SURVIVAL
}
