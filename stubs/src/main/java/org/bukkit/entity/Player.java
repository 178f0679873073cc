// Stand-in for the Bukkit API, which no registry here serves: only what MaterialDeeds calls.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

	private final String name;
	private final Location location;
	private final PlayerInventory inventory = new PlayerInventory();
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean op;

	public Player(String name, World world) {
		this.name = name;
		this.location = new Location(world, 0, 64, 0);
	}

	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		// Prints to standard output; Bukkit instead sends the message to the player's client.
		System.out.println("[" + name + "] " + message);
	}

	// Permissions that plugin.yml does not declare default to operators, as on a server
	public boolean hasPermission(String node) {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Location getLocation() {
		return location;
	}
}
