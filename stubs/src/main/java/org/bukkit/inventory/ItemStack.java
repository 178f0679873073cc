// Stand-in for the Bukkit API, which no registry here serves: only what MaterialDeeds calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

// A numeric type id, an amount, a durability (the block's data value, as in 1:3 for diorite) and a meta
public class ItemStack implements Cloneable {

	int id;
	int amount = 1;
	short durability;
	ItemMeta meta;

	public ItemStack(Material type, int amount) {
		this(type.getId());
		this.amount = amount;
	}

	public ItemStack(int id) {
		this.id = id;
	}

	public Material getType() {
		return Material.getMaterial(id);
	}

	public int getTypeId() {
		return id;
	}

	public MaterialData getData() {
		return new MaterialData((byte) durability);
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public ItemMeta getItemMeta() {
		if (meta == null) {
			meta = getType() == Material.WRITTEN_BOOK ? new BookMeta() : new ItemMeta();
		}
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	@Override
	public ItemStack clone() {
		try {
			return (ItemStack) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
