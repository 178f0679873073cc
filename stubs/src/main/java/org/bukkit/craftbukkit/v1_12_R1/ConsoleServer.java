// Stand-in for a Minecraft 1.12 server, which can't be had here: it loads a plugin jar by its plugin.yml,
// and its console on standard input plays players. The package name gives the plugin the server's version.
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements Server {

	private final PluginManager pluginManager = new PluginManager();
	private final File folder;
	private final Map<String, World> worlds = new HashMap<String, World>();
	private final Map<String, Player> players = new HashMap<String, Player>();
	// plugin.yml's command names and aliases, to the command's name
	private final Map<String, String> commands = new HashMap<String, String>();
	private JavaPlugin plugin;

	public ConsoleServer(File folder) {
		this.folder = folder;
	}

	// java ConsoleServer PLUGIN.jar: runs in the current folder, one console line at a time
	public static void main(String[] args) throws Exception {
		ConsoleServer server = new ConsoleServer(new File("."));
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		boolean running = true;
		while (running) {
			String line = in.readLine();
			try {
				running = server.handle(line == null ? "stop" : line);
			} catch (Exception ex) {
				System.out.println("Error: " + ex);
			}
		}
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	// Loads the plugin from a jar, or a folder laid out as one, and enables it in plugins/<name>/
	@SuppressWarnings("unchecked")
	public void load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
			commands.put(command.getKey().toLowerCase(), command.getKey());
			for (String alias : (List<String>) command.getValue().get("aliases")) {
				commands.put(alias.toLowerCase(), command.getKey());
			}
		}
		new File(folder, "plugins").mkdir();
		Bukkit.setServer(this);
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + description.get("name")));
		// The plugin's onLoad is never called in this stub, whereas Bukkit calls onLoad before
		// onEnable.
		plugin.onEnable();
	}

	/**
	 * Bukkit's Server.getPlayer returns null when no online player matches, and also accepts a
	 * case-insensitive name prefix. This stub needs the exact name given to join, and throws
	 * IllegalArgumentException when that name is missing.
	 */
	public Player getPlayer(String name) {
		Player player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException("no player " + name + " has joined");
		}
		return player;
	}

	// One console line; false after stop
	public boolean handle(String line) throws Exception {
		String[] words = line.trim().split(" +");
		if (words[0].equals("join")) {
			String world = words.length > 2 ? words[2] : "world";
			Player player = new Player(words[1], worlds.computeIfAbsent(world, World::new));
			PlayerLoginEvent login = new PlayerLoginEvent(player);
			pluginManager.callEvent(login);
			if (login.getResult() == PlayerLoginEvent.Result.ALLOWED) {
				players.put(words[1], player);
				System.out.println(words[1] + " joined " + world);
			} else {
				System.out.println(words[1] + " was kicked: " + login.getKickMessage());
			}
		} else if (words[0].equals("op")) {
			getPlayer(words[1]).setOp(true);
			System.out.println(words[1] + " is an operator");
		} else if (words[0].equals("gamemode")) {
			getPlayer(words[2]).setGameMode(GameMode.valueOf(words[1].toUpperCase()));
			System.out.println(words[2] + " is in " + words[1] + " mode");
		} else if (words[0].equals("give")) {
			String[] type = words[2].split(":");
			ItemStack item = new ItemStack(Integer.parseInt(type[0]));
			item.setDurability(type.length > 1 ? Short.parseShort(type[1]) : 0);
			item.setAmount(Integer.parseInt(words[3]));
			getPlayer(words[1]).getInventory().addItem(item);
			System.out.println("Gave " + words[3] + " of " + words[2] + " to " + words[1]);
		} else if (words[0].equals("hold")) {
			getPlayer(words[1]).getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
			System.out.println(words[1] + " holds slot " + words[2]);
		} else if (words[0].equals("craft")) {
			Player player = getPlayer(words[1]);
			ItemStack copy = player.getItemInHand().clone();
			copy.setAmount(1);
			CraftItemEvent craft = new CraftItemEvent(new CraftingInventory(copy), player);
			pluginManager.callEvent(craft);
			if (craft.isCancelled()) {
				System.out.println("Crafting cancelled");
			} else {
				player.getInventory().addItem(copy);
				System.out.println(words[1] + " crafted a copy");
			}
		} else if (words[0].equals("inv")) {
			for (int i = 0; i < 36; i++) {
				ItemStack item = getPlayer(words[1]).getInventory().getItem(i);
				if (item != null) {
					String shown = "slot " + i + ": " + item.getTypeId() + ":" + item.getData().getData() + " x" + item.getAmount();
					if (item.getType() == Material.WRITTEN_BOOK) {
						BookMeta book = (BookMeta) item.getItemMeta();
						shown += ", author " + book.getAuthor() + ", title " + book.getTitle() + ", lore " + book.getLore();
					}
					System.out.println(shown);
				}
			}
		} else if (words[0].equals("stop")) {
			plugin.onDisable();
			return false;
		} else if (words.length > 1 && words[1].startsWith("/")) {
			String label = words[1].substring(1);
			String name = commands.get(label.toLowerCase());
			if (name == null) {
				System.out.println("Unknown command: /" + label);
			} else {
				plugin.onCommand(getPlayer(words[0]), new Command(name), label, Arrays.copyOfRange(words, 2, words.length));
			}
		} else {
			System.out.println("Unknown console line: " + line);
		}
		return true;
	}
}
