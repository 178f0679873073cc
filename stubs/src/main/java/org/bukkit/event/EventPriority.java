// Stand-in for the Bukkit API, which no registry here serves: only what MaterialDeeds calls.
package org.bukkit.event;

// Handlers are called in this order
public enum EventPriority {
	NORMAL, HIGH
}
