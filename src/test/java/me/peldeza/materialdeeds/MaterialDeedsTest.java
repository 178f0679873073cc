/*
 * Drives the MaterialDeeds plugin end to end by redirecting System.out into a buffer, feeding
 * console lines to a ConsoleServer and asserting on the printed text, the player's inventory and
 * files in the plugin's data folder. Each test starts with a fresh temporary folder, a server that
 * has loaded target/classes, and Alex joined as an operator. run clears the buffer first, so each
 * result holds only the output of its own lines. The helpers deed, count and restartWith build on
 * run, so a test can make a deed, inspect slots or restart with an edited config.
 */
package me.peldeza.materialdeeds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Pattern;

import org.bukkit.craftbukkit.v1_12_R1.ConsoleServer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.BookMeta;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Each test loads the plugin into the stand-in server from stubs/ and plays it through its console lines
class MaterialDeedsTest {

	/**
	 * JUnit gives each test a new folder, so config, messages and log files written by one test
	 * never reach another.
	 */
	@TempDir
	File dir;
	ConsoleServer server;
	String started;
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Kept so restore can put the real console back after the test has redirected output.
	 */
	final PrintStream console = System.out;

	@BeforeEach
	void start() throws Exception {
		// Redirecting before the server is built lets started capture the enable messages.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new ConsoleServer(dir);
		server.load(new File("target/classes"));
		// Read before any run call resets the buffer, so started holds only what loading printed.
		started = out.toString("UTF-8");
		// The player's hasPermission returns its op flag, so Alex must be an operator to pass the
		// plugin's permission checks.
		run("join Alex", "op Alex");
	}

	@AfterEach
	void restore() {
		System.setOut(console);
	}

	String run(String... lines) throws Exception {
		// Without the reset, output from setup or earlier calls would inflate the counts that
		// times makes.
		out.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return out.toString("UTF-8");
	}

	String file(String name) throws Exception {
		return new String(Files.readAllBytes(new File(dir, "plugins/MaterialDeeds/" + name).toPath()), "UTF-8");
	}

	/**
	 * If from is not found, replace leaves config.yml unchanged and the restart still happens;
	 * start then replaces the server and reassigns started.
	 */
	void restartWith(String from, String to) throws Exception {
		File config = new File(dir, "plugins/MaterialDeeds/config.yml");
		Files.write(config.toPath(), file("config.yml").replace(from, to).getBytes("UTF-8"));
		run("stop");
		start();
	}

	int times(String said, String message) {
		// Quoting keeps "!?" and "(" literal, and limit -1 keeps trailing empty pieces; for
		// example, "aXbX" split on X gives three pieces, which counts as 2.
		return said.split(Pattern.quote(message), -1).length - 1;
	}

	PlayerInventory inventory() {
		return server.getPlayer("Alex").getInventory();
	}

	int count(int id) {
		int amount = 0;
		// Walks all 36 slots; an empty slot reads null and adds nothing.
		for (int i = 0; i < 36; i++) {
			ItemStack item = inventory().getItem(i);
			amount += item != null && item.getTypeId() == id ? item.getAmount() : 0;
		}
		return amount;
	}

	BookMeta deed() throws Exception {
		// 200 stone fill slots 0 to 3 and become a single deed, which the rest of this method
		// expects to find in slot 0.
		assertTrue(run("give Alex 1:0 200", "Alex /mtd create").contains("MaterialDeed successfully created! 200x Stone (1:0)"));
		return (BookMeta) inventory().getItem(0).getItemMeta();
	}

	@Test
	void enableWritesDefaultsAndLaterStartsReadTheEditedFiles() throws Exception {
		assertTrue(file("config.yml").contains("AllowedWorlds: world,world_nether\nUnallowedBlocks: '7'\nMaxDeedSize: 2240\nMinDeedSize: 100\nAllowDeedsInCreative: false"));
		assertTrue(file("messages.yml").contains("KickMes: The Playername [MATERIAL-DEED] cannot be used :-("));
		restartWith("MaxDeedSize: 2240\nMinDeedSize: 100", "MaxDeedSize: 5000\nMinDeedSize: 10");
		assertTrue(started.contains("== Plugin MaterialDeeds enabled! =="));
		// The edited config asked for 5000 and 10, yet the expected line is 2240 and 64, so the
		// plugin keeps the sizes inside those bounds.
		assertTrue(run("Alex /mtd").contains("MaxDeedSize: 2240 MinDeedSize: 64"));
	}

	@Test
	void disable() throws Exception {
		assertTrue(run("stop").contains("== Plugin MaterialDeeds disabled! =="));
	}

	@Test
	void overviewAndInfoNeedAPermission() throws Exception {
		String overview = run("Alex /materialdeed");
		assertTrue(overview.contains("/MTD create <Amount>§7 | §fCreates a MaterialDeed with all blocks"));
		assertTrue(overview.contains("MaxDeedSize: 2240 MinDeedSize: 100"));
		String info = run("Alex /mtd help");
		assertTrue(info.contains("INFO: §fMaterialDeeds can be used") && info.contains("918_1469556951.jpg"));
		String refused = run("join Bob", "Bob /mtd", "Bob /mtd help", "Bob /mtd create", "Bob /mtd open", "Bob /mtd create 100");
		// Bob's join is not a command, so the five /mtd lines give five refusals.
		assertEquals(5, times(refused, "You are not allowed to use this command!?"));
	}

	@Test
	void createAll() throws Exception {
		BookMeta deed = deed();
		assertEquals("§6[MATERIAL-DEED]", deed.getAuthor());
		assertEquals(Arrays.asList("§b==================", "§bMaterial: Stone", "§bID: 1:0", "§bSize: 200x", "§b=================="), deed.getLore());
		assertEquals(0, count(1));
		assertTrue(file("MaterialDeedsLog.txt").startsWith("MTD-CREATE: Alex created MaterialDeed 200x Stone (1:0) at 0 64 0 (world)"));
	}

	@Test
	void createAmount() throws Exception {
		assertTrue(run("give Alex 1:0 150", "Alex /mtd create 100").contains("100x Stone (1:0)"));
		assertEquals(50, count(1));
	}

	@Test
	void openGivesTheBlocksBackInStacks() throws Exception {
		deed();
		assertTrue(run("Alex /mtd open").contains("MaterialDeed successfully opened! 200x Stone (1:0)"));
		assertNull(inventory().getItem(0));
		// Slot 0 still held the deed while the blocks were added, so 200 split into 64+64+64+8
		// across slots 1 to 4, and only then was slot 0 cleared.
		assertEquals(Arrays.asList(64, 64, 64, 8), Arrays.asList(inventory().getItem(1).getAmount(), inventory().getItem(2).getAmount(), inventory().getItem(3).getAmount(), inventory().getItem(4).getAmount()));
		assertTrue(file("MaterialDeedsLog.txt").contains("\nMTD-OPEN: Alex opened MaterialDeed 200x Stone (1:0) at 0 64 0 (world)"));
	}

	@Test
	void openOfAStackOfTwoLeavesOne() throws Exception {
		deed();
		inventory().getItem(0).setAmount(2);
		run("Alex /mtd open");
		assertEquals(1, inventory().getItem(0).getAmount());
		assertEquals(200, count(1));
	}

	@Test
	void createAndOpenOnA18ServerPlayNoSoundItLacks() throws Exception {
		run("stop");
		// The same server under the v1_8_R3 package name; no line matching World.playSound's "]
		// sound " format may appear.
		server = new org.bukkit.craftbukkit.v1_8_R3.ConsoleServer(dir);
		server.load(new File("target/classes"));
		String said = run("join Alex", "op Alex", "give Alex 1:0 200", "Alex /mtd create", "Alex /mtd open");
		assertTrue(said.contains("created! 200x Stone (1:0)") && said.contains("opened! 200x Stone (1:0)"));
		assertFalse(said.contains("] sound "));
	}

	@Test
	void unknownSubCommands() throws Exception {
		String said = run("Alex /mtd foo", "Alex /mtd open 5", "Alex /mtd create 100 x");
		assertEquals(3, times(said, "This Command or Sub-Command does not exist!?"));
	}

	@Test
	void loginGuardKicksTheDeedAuthor() throws Exception {
		assertTrue(run("join §6[MATERIAL-DEED]").contains("was kicked: The Playername [MATERIAL-DEED] cannot be used :-("));
		assertTrue(run("join Steve").contains("Steve joined world"));
	}

	@Test
	void copyGuardCancelsOnlyDeeds() throws Exception {
		deed();
		assertTrue(run("craft Alex").contains("MaterialDeeds cannot be copied!?"));
		assertEquals(1, count(387));
		run("give Alex 387 1", "hold Alex 1");
		((BookMeta) inventory().getItem(1).getItemMeta()).setAuthor("Alex");
		assertTrue(run("craft Alex").contains("Alex crafted a copy"));
		// The deed, the plain book and its crafted copy make three written books.
		assertEquals(3, count(387));
	}

	@Test
	void materialRefusals() throws Exception {
		// Three refusals: bedrock in slot 0, the block given into slot 4, and empty slot 8, which
		// reads as air.
		String said = run("give Alex 7:0 200", "Alex /mtd create", "give Alex 2:0 200", "hold Alex 4", "Alex /mtd create", "hold Alex 8", "Alex /mtd create 100");
		assertEquals(3, times(said, "This type of material cannot be used to create a MaterialDeed!?"));
		assertTrue(run("give Alex 1:0 50", "hold Alex 8", "Alex /mtd create").contains("You dont have enough Material"));
		// "lots" is not a number, and 5000 is above MaxDeedSize 2240.
		assertEquals(2, times(run("Alex /mtd create lots", "Alex /mtd create 5000"), "The MaterialDeed Amount you have entered is not valid!?"));
	}

	@Test
	void worldAndGameModeRefusals() throws Exception {
		assertTrue(run("join Eve world_the_end", "op Eve", "Eve /mtd open").contains("Its not allowed to use MaterialDeeds in this world!?"));
		assertTrue(run("gamemode creative Alex", "Alex /mtd create").contains("Its not allowed to use MaterialDeeds in Creative Gamemode!?"));
	}

	@Test
	void allowDeedsInCreativeLetsBothGameModesCreate() throws Exception {
		restartWith("AllowDeedsInCreative: false", "AllowDeedsInCreative: true");
		deed();
		run("join Bob", "op Bob", "gamemode creative Bob", "give Bob 1:0 100");
		assertTrue(run("Bob /mtd create").contains("MaterialDeed successfully created! 100x Stone (1:0)"));
	}

	@Test
	void openRefusals() throws Exception {
		deed();
		// 2240 is 35 stacks of 64, filling slots 1 to 35 beside the deed, so opening it finds no
		// free slot.
		run("give Alex 3:0 2240");
		assertTrue(run("Alex /mtd open").contains("You dont have enough room in your inventory to open this MaterialDeed!?"));
		ItemStack book = new ItemStack(387);
		((BookMeta) book.getItemMeta()).setAuthor("Alex");
		inventory().setItem(2, book);
		// Slot 1 holds dirt and slot 2 a book by Alex, and the test expects both to fail as deeds.
		assertEquals(2, times(run("hold Alex 1", "Alex /mtd open", "hold Alex 2", "Alex /mtd open"), "This is not a valid MaterialDeed!?"));
	}
}
