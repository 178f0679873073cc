// Stand-in for the Bukkit API, which no registry here serves: only what MaterialDeeds calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.CraftingInventory;

public class CraftItemEvent {

	private final CraftingInventory inventory;
	private final Player whoClicked;
	private boolean cancelled;

	public CraftItemEvent(CraftingInventory inventory, Player whoClicked) {
		this.inventory = inventory;
		this.whoClicked = whoClicked;
	}

	public CraftingInventory getInventory() {
		return inventory;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
