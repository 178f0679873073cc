// Stand-in for the Bukkit API, which no registry here serves: only what MaterialDeeds calls.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), RED('c'), AQUA('b'), GRAY('7'), WHITE('f'), YELLOW('e'), GREEN('a'), DARK_GREEN('2');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
