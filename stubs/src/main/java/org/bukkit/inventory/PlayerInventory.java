// Stand-in for the Bukkit API, which no registry here serves: only what MaterialDeeds calls.
package org.bukkit.inventory;

import org.bukkit.Material;

// The 36 slots of a player, an empty one reads null, and the held slot
public class PlayerInventory {

	private final ItemStack[] slots = new ItemStack[36];
	private int heldSlot;

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item == null || item.getType() == Material.AIR ? null : item;
	}

	// Tops up stacks of the same id, data and meta to 64 first, then fills the first empty slots
	public void addItem(ItemStack item) {
		// Overflow is lost here; Bukkit's addItem returns the items that did not fit.
		int left = item.getType() == Material.AIR ? 0 : item.amount;
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < slots.length && left > 0; i++) {
				ItemStack slot = slots[i];
				if (pass == 0 && slot != null && slot.id == item.id && slot.durability == item.durability && slot.meta == item.meta) {
					int added = Math.min(left, 64 - slot.amount);
					slot.amount += added;
					left -= added;
				} else if (pass == 1 && slot == null) {
					slots[i] = item.clone();
					slots[i].amount = Math.min(left, 64);
					left -= slots[i].amount;
				}
			}
		}
	}

	public ItemStack getItemInHand() {
		return slots[heldSlot] == null ? new ItemStack(Material.AIR, 0) : slots[heldSlot];
	}

	public void setItemInHand(ItemStack item) {
		setItem(heldSlot, item);
	}

	public void setHeldItemSlot(int slot) {
		heldSlot = slot;
	}
}
