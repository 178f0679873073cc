package me.peldeza.materialdeeds;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

public class deedlistener implements Listener
{

	@EventHandler(priority=EventPriority.NORMAL)
	public void onPlayerKommt(PlayerLoginEvent e)
	{
		Player p = e.getPlayer();

		String playername = p.getName();

		// The match ignores case, so no player can log in under any spelling of the deed name, the
		// author that deed books carry.
		if (playername.equalsIgnoreCase(deedmaker.deedname))
		{
			e.disallow(PlayerLoginEvent.Result.KICK_OTHER, deedmaker.KickMes);
		}
	}

	@EventHandler(priority=EventPriority.HIGH)
	public void ItemsBasteln(CraftItemEvent e)
	{
		Material isbuch = e.getInventory().getResult().getType();
		if (isbuch == Material.WRITTEN_BOOK) {
			Player p = (Player)e.getWhoClicked();
			ItemStack bookItem = e.getInventory().getResult();
			// This cast holds because the result was just checked to be a written book.
			BookMeta bookMeta = (BookMeta) bookItem.getItemMeta();
			if (bookMeta.hasAuthor())
			{
				// Books written under the deed name must not be copied
				if (bookMeta.getAuthor().equalsIgnoreCase(deedmaker.deedname)) {
					p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + deedmaker.DeedCopyMes);

					// Cancelling keeps the crafted copy from being produced.
					e.setCancelled(true);
					return;
				}
			}
		}
	}
}
