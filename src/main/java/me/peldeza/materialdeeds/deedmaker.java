/*
 * Bukkit plugin that packs many blocks of one type from a player's inventory into a single written
 * book, the deed, and turns such a book back into blocks. onEnable reads the server's package tag
 * and sets up the plugin only for four known tags: it bars some block ids by tag, loads or creates
 * config.yml and messages.yml into static fields, builds the world and block lists, fills the
 * material table and opens the log. onCommand handles /materialdeed and /mtd. Create checks
 * permission, game mode, world and material, asks genugDabei whether enough items are held, then
 * DeedMaker removes them and adds the book. Open checks the book's author and lore, parses them,
 * checks room with genugPlatz and calls DeedAuscashen.
 */
package me.peldeza.materialdeeds;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin main class; it also answers its own commands through onCommand, which Bukkit calls for
 * commands registered to this plugin.
 */
public class deedmaker extends JavaPlugin {

	/**
	 * Player-facing texts read from messages.yml in onEnable; they stay null until then and are
	 * appended to chat lines unchanged.
	 */
	static String HelpCreateMes = null;
	static String HelpCreateAmMes = null;
	static String HelpOpenMes = null;
	static String HelpMDMes = null;
	static String NotAllowedMes = null;
	static String NotEnoughMat = null;
	static String NotAllowdMat = null;
	static String NotAMD = null;
	static String DescriptionMes = null;
	static String LinkOneMes = null;
	static String CMDnotExistMes = null;
	static String NotValidIntMes = null;
	static String BookTextMes = null;
	static String KickMes = null;
	static String NoGMMes = null;
	static String WrongWorldMes = null;
	static String DeedCreatedMes = null;
	static String DeedOpenedMes = null;
	static String DeedCopyMes = null;
	static String NoRoomMes = null;
	
	/**
	 * Four-character server package tag set by VersionManager, such as "v1_9"; it stays null if
	 * the package name has fewer than four dot-separated parts.
	 */
	static String version = null;
	
	/**
	 * Set to the running instance as the first step of onEnable.
	 */
	public static deedmaker main = null;
	
    static String dctext = "This plugin was created by  Jane D. aka Sample_Author (www.plugin-author.example) - 2016 - All rights reserved";
	
	/**
	 * Created only at the end of the compatible branch of onEnable; DeedMaker and DeedAuscashen
	 * each write one line per deed to it.
	 */
	static LogFile MaterialsDeedLog;
	/**
	 * Author stamped on every created deed; open only accepts books whose author equals this,
	 * ignoring case, so the gold colour code in front is part of the match.
	 */
	static String deedname = ChatColor.GOLD + "[MATERIAL-DEED]";
	
	/**
	 * Raw comma-separated settings from config.yml, which ConfigGetter splits into WorldList and
	 * BlockList.
	 */
	static String worldlist;
	static String blocklist;
	/**
	 * Deed size bounds, each forced into 64..2240 by onEnable; create without an amount takes at
	 * most maxdeedsize, and create with an amount needs a value from mindeedsize to maxdeedsize.
	 */
	static int maxdeedsize;
	static int mindeedsize;
	/**
	 * When false, creative players are refused both create and open; survival players are never
	 * refused for game mode.
	 */
	static boolean allowgm;
	
	// Blockliste erstellen
	static int banzahl = 118;
	/**
	 * Parallel arrays of banzahl rows: row i pairs the name matname[i] with type id matid[i] and
	 * data byte matbyte[i]. isValidMaterial scans all banzahl rows, so adding a material means
	 * raising banzahl and filling the new row in onEnable.
	 */
	static String[]matname = new String [banzahl];
	static int[]matid = new int [banzahl];
	static int[]matbyte = new int [banzahl];
	
	/**
	 * Worlds where create and open are allowed, filled by ConfigGetter without duplicates; entries
	 * are only added, never removed.
	 */
	static ArrayList<String> WorldList = new ArrayList<String>();
	/**
	 * Type ids that can never become deeds, whatever their data byte; onEnable adds tag-dependent
	 * ids first, then ConfigGetter appends the configured ones.
	 */
	static ArrayList<Integer> BlockList = new ArrayList<Integer>();
	
	/**
	 * Sets up the plugin only when the server tag is v1_7, v1_8, v1_9 or v1_1; any other tag just
	 * prints a warning and leaves the listener, settings, messages, table and log unset.
	 */
	public void onEnable() {
		deedmaker.main = this;
		
		// Version Check
		VersionManager();
		if (version.equalsIgnoreCase("v1_7") || version.equalsIgnoreCase("v1_8") || version.equalsIgnoreCase("v1_9") || version.equalsIgnoreCase("v1_1")) {
			// Older tags bar more ids from the table: v1_7 bars fourteen, v1_8 seven, v1_9 four
			// and v1_1 none.
			if (version.equalsIgnoreCase("v1_7")) {
				BlockList.add(1); // Stone
		        BlockList.add(165); // Slime Block
		        BlockList.add(168); // Prismarine
		        BlockList.add(169); // See Latern
		        BlockList.add(173); // Coal Block
		        BlockList.add(174); // Packed Ice
		        BlockList.add(179); // Red Sandstone
		        BlockList.add(201); // Purpur Block
		        BlockList.add(202); // Purpur Pillar
		        BlockList.add(206); // End Brick
		        BlockList.add(213); // Magma
		        BlockList.add(214); // Netherwart
		        BlockList.add(215); // Red Nether Brick
		        BlockList.add(216); // Bone Block
			} else if (version.equalsIgnoreCase("v1_8")) {
				BlockList.add(201); // Purpur Block
		        BlockList.add(202); // Purpur Pillar
		        BlockList.add(206); // End Brick
		        BlockList.add(213); // Magma
		        BlockList.add(214); // Netherwart
		        BlockList.add(215); // Red Nether Brick
		        BlockList.add(216); // Bone Block
			} else if (version.equalsIgnoreCase("v1_9")) {
				BlockList.add(213); // Magma
		        BlockList.add(214); // Netherwart
		        BlockList.add(215); // Red Nether Brick
		        BlockList.add(216); // Bone Block
			} else if (version.equalsIgnoreCase("v1_1")) {
				// Noch nicht nötig
			}
	        
	        // The listener is registered only on the compatible branch.
	        getServer().getPluginManager().registerEvents(new deedlistener(), this);
	        
	        // The data folder must exist before the two YAML files and the log file can be created
	        // in it.
	        if(!getDataFolder().exists()){
				getDataFolder().mkdir();
			}
			File config = new File(getDataFolder()+"/config.yml");
			// Loading a file that does not exist yet gives an empty configuration, which the
			// branch below fills with defaults.
			YamlConfiguration cfg = YamlConfiguration.loadConfiguration(config);
			// On first start the defaults are written to disk; if creating or saving fails,
			// onEnable returns at once, so messages, lists, table and log file all stay unset.
			if(!config.exists()){
				try{
					config.createNewFile();
					cfg.set("AllowedWorlds", "world,world_nether"); 
					cfg.set("UnallowedBlocks", "7"); 
					cfg.set("MaxDeedSize", 2240); 
					cfg.set("MinDeedSize", 100); 
					cfg.set("AllowDeedsInCreative", false); 
					cfg.save(config);
				} catch(Exception ex) {   
					return;
				}
			}else{
				// Reloads the existing file; the result matches the load just above.
				cfg = YamlConfiguration.loadConfiguration(config);
	        }
			
			File messages = new File(getDataFolder()+"/messages.yml");
			YamlConfiguration mes = YamlConfiguration.loadConfiguration(messages);
			// Same first-start pattern as config.yml: write every default message, or return from
			// onEnable on failure.
			if(!messages.exists()){
				try{
					messages.createNewFile();
					mes.set("HelpCreateMes", "Creates a MaterialDeed with all blocks of the type in your hand that are currently in your inventory, only limited by the MaxDeedSize.");
					mes.set("HelpCreateAmMes", "Creates a MaterialDeed with all blocks of the type in your hand with the defined amount/size.");
					mes.set("HelpOpenMes", "Converts MaterialDeeds back to its items.");
					mes.set("HelpMDMes", "Shows Informations about MaterialDeeds.");
					mes.set("NotAllowedMes", "You are not allowed to use this command!?");
					mes.set("NotEnoughMat", "You dont have enough Material of this type in your inventory to create a MaterialDeed!?");
					mes.set("NotAllowdMat", "This type of material cannot be used to create a MaterialDeed!?");
					mes.set("NotAMD", "This is not a valid MaterialDeed!?");
					mes.set("DescriptionMes", "MaterialDeeds can be used to transport or store large amounts of same blocktype in only 1x inventory slot. MaterialDeeds can be traded with other players. MaterialDeeds can easily converted back to the blocks they are holding with /MTD OPEN.");
					mes.set("LinkOneMes", "http://www.plugin-author.example/images/news-pics/918_1469556951.jpg"); 
					mes.set("CMDnotExistMes", "This Command or Sub-Command does not exist!?");
					mes.set("NotValidIntMes", "The MaterialDeed Amount you have entered is not valid!?");
					mes.set("BookTextMes", "This MaterialDeed can be converted back to the Items its holding, with the command /MTD OPEN"); 
					mes.set("KickMes", "The Playername [MATERIAL-DEED] cannot be used :-("); 
					mes.set("NoGMMes", "Its not allowed to use MaterialDeeds in Creative Gamemode!?"); 
					mes.set("WrongWorldMes", "Its not allowed to use MaterialDeeds in this world!?"); 
					mes.set("DeedCreatedMes", "MaterialDeed successfully created!"); 
					mes.set("DeedOpenedMes", "MaterialDeed successfully opened!"); 
					mes.set("DeedCopyMes", "MaterialDeeds cannot be copied!?"); 
					mes.set("NoRoomMes", "You dont have enough room in your inventory to open this MaterialDeed!?"); 
					mes.save(messages);
				} catch(Exception ex) {   
					return;
				}
			}else{
				// Existing messages.yml is used as edited; a key removed from it leaves its field
				// null.
				mes = YamlConfiguration.loadConfiguration(messages);
	        }
			
			worldlist = cfg.getString("AllowedWorlds");
			blocklist = cfg.getString("UnallowedBlocks");
			// getInt gives 0 for a missing key, which the range check below replaces: MaxDeedSize
			// 0 or 3000 both become 2240, while 1000 is kept.
			maxdeedsize = cfg.getInt("MaxDeedSize");
			if (!isInteger(""+maxdeedsize)) {
				maxdeedsize = 2240;
			} else if (maxdeedsize < 64 || maxdeedsize > 2240) {
				maxdeedsize = 2240;
			}
			// The written default 100 is kept; a value below 64 such as 10, or above 2240, falls
			// back to 64 rather than to 100.
			mindeedsize = cfg.getInt("MinDeedSize");
			if (!isInteger(""+mindeedsize)) {
				mindeedsize = 64;
			} else if (mindeedsize < 64 || mindeedsize > 2240) {
				mindeedsize = 64;
			}
			// A missing key reads as false, so creative use stays off.
			allowgm = cfg.getBoolean("AllowDeedsInCreative");
			
			// Each missing key leaves its message field null.
			HelpCreateMes = mes.getString("HelpCreateMes");
			HelpCreateAmMes = mes.getString("HelpCreateAmMes");
			HelpOpenMes = mes.getString("HelpOpenMes");
			HelpMDMes = mes.getString("HelpMDMes");
			NotAllowedMes = mes.getString("NotAllowedMes");
			NotEnoughMat = mes.getString("NotEnoughMat");
			NotAllowdMat = mes.getString("NotAllowdMat");
			NotAMD = mes.getString("NotAMD");
			DescriptionMes = mes.getString("DescriptionMes");
			LinkOneMes = mes.getString("LinkOneMes");
			CMDnotExistMes = mes.getString("CMDnotExistMes");
			NotValidIntMes = mes.getString("NotValidIntMes");
			BookTextMes = mes.getString("BookTextMes");
			KickMes = mes.getString("KickMes");
			NoGMMes = mes.getString("NoGMMes");
			WrongWorldMes = mes.getString("WrongWorldMes");
			DeedCreatedMes = mes.getString("DeedCreatedMes");
			DeedOpenedMes = mes.getString("DeedOpenedMes");
			DeedCopyMes = mes.getString("DeedCopyMes");
			NoRoomMes = mes.getString("NoRoomMes");
			
	        // Needs worldlist and blocklist from the config read above, and adds to the
	        // tag-dependent ids already in BlockList.
	        ConfigGetter();
	        
	        // Fill up all possible Blocks
	        matname[0] = "Bedrock"; 
			matid[0] = 7; 
			matbyte[0] = 0;
			
	        matname[1] = "Clay Block"; 
			matid[1] = 82; 
			matbyte[1] = 0;
			
			matname[2] = "Cobblestone"; 
			matid[2] = 4; 
			matbyte[2] = 0;
			
			matname[3] = "Mossy Cobblestone"; 
			matid[3] = 48; 
			matbyte[3] = 0;
			
			matname[4] = "Dirt"; 
			matid[4] = 3; 
			matbyte[4] = 0;

			matname[5] = "Corase Dirt"; 
			matid[5] = 3; 
			matbyte[5] = 1;

			matname[6] = "Gravel"; 
			matid[6] = 13; 
			matbyte[6] = 0;

			matname[7] = "Packed Ice"; 
			matid[7] = 174; 
			matbyte[7] = 0;
			
			matname[8] = "Sand"; 
			matid[8] = 12; 
			matbyte[8] = 0;
			
			matname[9] = "Red Sand"; 
			matid[9] = 12; 
			matbyte[9] = 1;
			
			matname[10] = "Sandstone"; 
			matid[10] = 24; 
			matbyte[10] = 0;

			matname[11] = "Sandstone Face"; 
			matid[11] = 24; 
			matbyte[11] = 1;
			
			matname[12] = "Sandstone Plain"; 
			matid[12] = 24; 
			matbyte[12] = 2;
			
			matname[13] = "Red Sandstone"; 
			matid[13] = 179; 
			matbyte[13] = 0;

			matname[14] = "Red Sandstone Face"; 
			matid[14] = 179; 
			matbyte[14] = 1;
			
			matname[15] = "Red Sandstone Plain"; 
			matid[15] = 179; 
			matbyte[15] = 2;
			
			matname[16] = "Obsidian"; 
			matid[16] = 49; 
			matbyte[16] = 0;

			matname[17] = "Stone"; 
			matid[17] = 1; 
			matbyte[17] = 0;
			
			matname[18] = "Granite"; 
			matid[18] = 1; 
			matbyte[18] = 1;

			matname[19] = "Diorite"; 
			matid[19] = 1; 
			matbyte[19] = 3;

			matname[20] = "Andesite"; 
			matid[20] = 1; 
			matbyte[20] = 5;

			matname[21] = "Stone Brick"; 
			matid[21] = 98; 
			matbyte[21] = 0;
			
			matname[22] = "Mossy Stone Brick"; 
			matid[22] = 98; 
			matbyte[22] = 1;

			matname[23] = "Chipped Stone Brick"; 
			matid[23] = 98; 
			matbyte[23] = 2;

			matname[24] = "Circle Stone Brick"; 
			matid[24] = 98; 
			matbyte[24] = 3;
			
			matname[25] = "Polished Granite"; 
			matid[25] = 1; 
			matbyte[25] = 2;

			matname[26] = "Polished Diorite"; 
			matid[26] = 1; 
			matbyte[26] = 4;
			
			matname[27] = "Polished Andesite"; 
			matid[27] = 1; 
			matbyte[27] = 6;
			
			matname[28] = "Prismarine"; 
			matid[28] = 168; 
			matbyte[28] = 0;

			matname[29] = "Prismarine Brick"; 
			matid[29] = 168; 
			matbyte[29] = 1;
			
			matname[30] = "Dark Prismarine"; 
			matid[30] = 168; 
			matbyte[30] = 2;
			
			matname[31] = "Endstone"; 
			matid[31] = 121; 
			matbyte[31] = 0;

			matname[32] = "Brick"; 
			matid[32] = 45; 
			matbyte[32] = 0;

			matname[33] = "Hardened Clay"; 
			matid[33] = 172; 
			matbyte[33] = 0;

			matname[34] = "Hay Block"; 
			matid[34] = 170; 
			matbyte[34] = 0;

			matname[35] = "Snow Block"; 
			matid[35] = 80; 
			matbyte[35] = 0;

			matname[36] = "Oak Plank"; 
			matid[36] = 5; 
			matbyte[36] = 0;

			matname[37] = "Spruce Plank"; 
			matid[37] = 5; 
			matbyte[37] = 1;

			matname[38] = "Birch Plank"; 
			matid[38] = 5; 
			matbyte[38] = 2;

			matname[39] = "Jungle Plank"; 
			matid[39] = 5; 
			matbyte[39] = 3;

			matname[40] = "Acacia Plank"; 
			matid[40] = 5; 
			matbyte[40] = 4;

			matname[41] = "Dark Oak Plank"; 
			matid[41] = 5; 
			matbyte[41] = 5;

			matname[42] = "Sponge Dry"; 
			matid[42] = 19; 
			matbyte[42] = 0;

			matname[43] = "Sponge Wet"; 
			matid[43] = 19; 
			matbyte[43] = 1;
			
			matname[44] = "Melon"; 
			matid[44] = 103; 
			matbyte[44] = 0;
			
			matname[45] = "Oak Log"; 
			matid[45] = 17; 
			matbyte[45] = 0;

			matname[46] = "Spruce Log"; 
			matid[46] = 17; 
			matbyte[46] = 1;

			matname[47] = "Birch Log"; 
			matid[47] = 17; 
			matbyte[47] = 2;

			matname[48] = "Jungle Log"; 
			matid[48] = 17; 
			matbyte[48] = 3;

			matname[49] = "Arcania Log"; 
			matid[49] = 162; 
			matbyte[49] = 0;
			
			matname[50] = "Dark Oak Wood"; 
			matid[50] = 162; 
			matbyte[50] = 1;

			matname[51] = "Redstone Lamp"; 
			matid[51] = 123; 
			matbyte[51] = 0;

			matname[52] = "Redstone Block"; 
			matid[52] = 152; 
			matbyte[52] = 0;

			matname[53] = "Quartz Pillar"; 
			matid[53] = 155; 
			matbyte[53] = 2;
			
			matname[54] = "Quartz Pattern"; 
			matid[54] = 155; 
			matbyte[54] = 1;
			
			matname[55] = "Quartz Block"; 
			matid[55] = 155; 
			matbyte[55] = 0;
			
			matname[56] = "Lapis Block"; 
			matid[56] = 22; 
			matbyte[56] = 0;
			
			matname[57] = "Iron Block"; 
			matid[57] = 42; 
			matbyte[57] = 0;
			
			matname[58] = "Gold Block"; 
			matid[58] = 41; 
			matbyte[58] = 0;
			
			matname[59] = "Emerald Block"; 
			matid[59] = 133; 
			matbyte[59] = 0;
			
			matname[60] = "Diamond Block"; 
			matid[60] = 57; 
			matbyte[60] = 0;
			
			matname[61] = "Coal Block"; 
			matid[61] = 173; 
			matbyte[61] = 0;
			
			matname[62] = "Soul Sand"; 
			matid[62] = 88; 
			matbyte[62] = 0;
			
			matname[63] = "Nether Brick"; 
			matid[63] = 112; 
			matbyte[63] = 0;
			
			matname[64] = "Nether Rack"; 
			matid[64] = 87; 
			matbyte[64] = 0;
			
			matname[65] = "Note Block"; 
			matid[65] = 25; 
			matbyte[65] = 0;
			
			matname[66] = "Workbench"; 
			matid[66] = 58; 
			matbyte[66] = 0;
			
			matname[67] = "Glowstone"; 
			matid[67] = 89; 
			matbyte[67] = 0;
			
			matname[68] = "Quartz Ore"; 
			matid[68] = 153; 
			matbyte[68] = 0;
			
			matname[69] = "Black Hardened Clay"; 
			matid[69] = 159; 
			matbyte[69] = 15;
			
			matname[70] = "Blue Hardened Clay"; 
			matid[70] = 159; 
			matbyte[70] = 11;
			
			matname[71] = "Brown Hardened Clay"; 
			matid[71] = 159; 
			matbyte[71] = 12;

			matname[72] = "Turquoise Hardened Clay"; 
			matid[72] = 159; 
			matbyte[72] = 9;

			matname[73] = "Grey Hardened Clay"; 
			matid[73] = 159; 
			matbyte[73] = 7;

			matname[74] = "Green Hardened Clay"; 
			matid[74] = 159; 
			matbyte[74] = 13;
			
			matname[75] = "Light Blue Hardened Clay"; 
			matid[75] = 159; 
			matbyte[75] = 3;

			matname[76] = "Light Grey Hardened Clay"; 
			matid[76] = 159; 
			matbyte[76] = 8;
			
			matname[77] = "Light Green Hardened Clay"; 
			matid[77] = 159; 
			matbyte[77] = 5;
			
			matname[78] = "Magenta Hardened Clay"; 
			matid[78] = 159; 
			matbyte[78] = 2;

			matname[79] = "Orange Hardened Clay"; 
			matid[79] = 159; 
			matbyte[79] = 1;
			
			matname[80] = "Pink Hardened Clay"; 
			matid[80] = 159; 
			matbyte[80] = 6;
			
			matname[81] = "Purple Hardened Clay"; 
			matid[81] = 159; 
			matbyte[81] = 10;
			
			matname[82] = "Red Hardened Clay"; 
			matid[82] = 159; 
			matbyte[82] = 14;
			
			matname[83] = "White Hardened Clay"; 
			matid[83] = 159; 
			matbyte[83] = 0;
			
			matname[84] = "Yellow Hardened Clay"; 
			matid[84] = 159; 
			matbyte[84] = 4;
			
			matname[85] = "Black Wool"; 
			matid[85] = 35; 
			matbyte[85] = 15;
			
			matname[86] = "Blue Wool"; 
			matid[86] = 35; 
			matbyte[86] = 11;
			
			matname[87] = "Brown Wool"; 
			matid[87] = 35; 
			matbyte[87] = 12;

			matname[88] = "Turquoise Wool"; 
			matid[88] = 35; 
			matbyte[88] = 9;

			matname[89] = "Grey Wool"; 
			matid[89] = 35; 
			matbyte[89] = 7;

			matname[90] = "Green Wool"; 
			matid[90] = 35; 
			matbyte[90] = 13;
			
			matname[91] = "Light Blue Wool"; 
			matid[91] = 35; 
			matbyte[91] = 3;

			matname[92] = "Light Grey Wool"; 
			matid[92] = 35; 
			matbyte[92] = 8;
			
			matname[93] = "Light Green Wool"; 
			matid[93] = 35; 
			matbyte[93] = 5;
			
			matname[94] = "Magenta Wool"; 
			matid[94] = 35; 
			matbyte[94] = 2;

			matname[95] = "Orange Wool"; 
			matid[95] = 35; 
			matbyte[95] = 1;
			
			matname[96] = "Pink Wool"; 
			matid[96] = 35; 
			matbyte[96] = 6;
			
			matname[97] = "Purple Wool"; 
			matid[97] = 35; 
			matbyte[97] = 10;
			
			matname[98] = "Red Wool"; 
			matid[98] = 35; 
			matbyte[98] = 14;
			
			matname[99] = "White Wool"; 
			matid[99] = 35; 
			matbyte[99] = 0;
			
			matname[100] = "Yellow Wool"; 
			matid[100] = 35; 
			matbyte[100] = 4;
			
			matname[101] = "Bookshelf"; 
			matid[101] = 47; 
			matbyte[101] = 0;
			
			matname[102] = "Sea Latern"; 
			matid[102] = 169; 
			matbyte[102] = 0;
			
			matname[103] = "Redstone Ore"; 
			matid[103] = 73; 
			matbyte[103] = 0;
			
			matname[104] = "Lapis Lazuli Ore"; 
			matid[104] = 21; 
			matbyte[104] = 0;
			
			matname[105] = "Iron Ore"; 
			matid[105] = 15; 
			matbyte[105] = 0;
			
			matname[106] = "Gold Ore"; 
			matid[106] = 14; 
			matbyte[106] = 0;
			
			matname[107] = "Emerald Ore"; 
			matid[107] = 129; 
			matbyte[107] = 0;
			
			matname[108] = "Diamond Ore"; 
			matid[108] = 56; 
			matbyte[108] = 0;
			
			matname[109] = "Coal Ore"; 
			matid[109] = 16; 
			matbyte[109] = 0;
			
			matname[110] = "Slime Block"; 
			matid[110] = 165; 
			matbyte[110] = 0;
			
			matname[111] = "Purpur Block"; 
			matid[111] = 201; 
			matbyte[111] = 0;
			
			matname[112] = "Purpur Pillar"; 
			matid[112] = 202; 
			matbyte[112] = 0;
			
			matname[113] = "End Brick"; 
			matid[113] = 206; 
			matbyte[113] = 0;
			
			matname[114] = "Magma Block"; 
			matid[114] = 213; 
			matbyte[114] = 0;
			
			matname[115] = "Netherwart Block"; 
			matid[115] = 214; 
			matbyte[115] = 0;
			
			matname[116] = "Red Nether Brick"; 
			matid[116] = 215; 
			matbyte[116] = 0;
			
			matname[117] = "Bone Block"; 
			matid[117] = 216; 
			matbyte[117] = 0;
			
			// The log file exists only if every step above succeeded.
			MaterialsDeedLog = new LogFile(getDataFolder()+"/MaterialDeedsLog.txt");
	        System.out.println("== Plugin MaterialDeeds enabled! ==");
		} else {
			// Printed when version is not one of the four known tags; nothing else is set up in
			// this case.
			System.out.println("== Plugin MaterialDeeds is not compatible with the found Bukkit/Spigot Version " + version + ", there is no guarantee that it will work without any problems ==");
		}
	}
	
	public void onDisable() {
		System.out.println("== Plugin MaterialDeeds disabled! ==");
	}
	
	/**
	 * Splits the two comma-separated settings into WorldList and BlockList after removing spaces,
	 * skipping duplicates. For "world, world_nether" the list gets "world" and "world_nether"; for
	 * "7, abc,7" BlockList gains 7 once and drops "abc" because it does not parse as an int.
	 */
	private void ConfigGetter() {
		
		// Erstellt die Liste der Welten
		{
			String[] parts1 = worldlist.split(",");
			 
			for(int i=0;i<parts1.length;i++) {
				// Only space characters are removed, so "world_nether" and " world_nether" end up
				// the same entry.
				parts1[i] = parts1[i].replace(" ", "");
				if (!WorldList.contains(parts1[i])) {
					WorldList.add(parts1[i]);
				}
			}
		}
		
		// Die Blocklist
		{
			String[] parts2 = blocklist.split(",");
			 
			for(int i=0;i<parts2.length;i++) {
				parts2[i] = parts2[i].replace(" ", "");
				// Entries that are not integers are dropped without notice.
				if (isInteger(parts2[i])) {
					int zw = Integer.parseInt(parts2[i]);
					if (!BlockList.contains(zw)) {
						BlockList.add(zw);
					}
				}
			}
		}

	}
	
	/**
	 * Exact, case-sensitive match of the world name against the configured list.
	 */
	private boolean IsAllowedWorld(String world) {
		if (WorldList.contains(world)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Sums matching stacks, meaning equal type id and data byte, over slots 0..35 and decides
	 * whether a deed can be made. menge 0 means take as many as allowed: true once the total
	 * reaches mindeedsize. A positive menge needs the total to reach menge, or maxdeedsize first.
	 * Example, min 64, max 2240, menge 500, all stacks 64: totals 64, 128 ... 512, and at 512 the
	 * total is at least 500, so true.
	 */
	private boolean genugDabei (Player p, int id, int bit, int menge) {
		int count = 0;
		for (int i=0; i<36; i++) {
			ItemStack is = p.getInventory().getItem(i);
			
			if (is != null) {
				// Inventar nach Block durchsuchen
				int zwids = is.getTypeId();
				int zwbit = is.getData().getData();
				if ((zwids==id) && (zwbit==bit)) {
					count = count + is.getAmount();
					// Early returns happen only once the minimum is met; below it the loop keeps
					// scanning.
					if (count >= mindeedsize) {
						if (count >= maxdeedsize) {
							return true;
						} else {
							if (menge == 0) {
								// Reicht für normalen Deed
							} else {
								if (count >= menge) {
									return true;
								}
							}
						}
					}
				}
			}
		}
		
		// For menge 0 the full scan has run; any total at or above mindeedsize is enough, because
		// DeedMaker takes at most maxdeedsize.
		if ((menge==0) && (count >= mindeedsize)) {
			return true;
			
		}
		
		return false;
	}
	
	/**
	 * Counts only empty slots among 0..35, each taken as room for 64 items; partly filled stacks
	 * do not count. Example 200 items: the first three empty slots lower the count to 136, 72 and
	 * 8, and the fourth sees 8, below 64, so true. With menge 0 the first empty slot is enough.
	 */
	private boolean genugPlatz(Player p, int menge) {
		int count = menge;
		for (int i=0;i<36;i++) {
			ItemStack is = p.getInventory().getItem(i);
			if (is == null) {
				if (count > 64) {
					count = count-64;
				} else if (count < 64) {
					return true;
				} else if (count == 64) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Removes matching items from slots 0..35 in slot order and gives the player a written book
	 * recording the count removed. With menge 0 it removes up to maxdeedsize, otherwise up to
	 * menge; origam is the count actually taken, so create with 300 items held and max 2240 makes
	 * a 300x deed.
	 */
	@SuppressWarnings({ "deprecation", "unused" })
	private void DeedMaker(Player p, int id, int bit, String matname, int menge) {
		int origam = 0;
		int substractamount = maxdeedsize;
		ItemStack leerer = new ItemStack(Material.AIR, 1);
		
		if (menge != 0) {
			substractamount = menge;
		}
		
		for (int i=0; i<36; i++) {
			ItemStack is = p.getInventory().getItem(i);
			
			if (is != null) {
				// Inventar nach Block durchsuchen
				int zwids = is.getTypeId();
				int zwbit = is.getData().getData();
				if ((zwids==id) && (zwbit==bit)) {
					// Three cases: a bigger stack is reduced and the loop stops; an equal stack is
					// cleared and the loop stops; a smaller stack is cleared and the remainder
					// carries on. Example, 100 wanted from stacks 64 and 64: the first is cleared
					// leaving 36 wanted, the second drops to 28, origam ends at 100.
					int am = is.getAmount();
					if (am > substractamount) {
						am = am-substractamount;
						origam = origam+substractamount;
						is.setAmount(am);
						break;
					} else if (am == substractamount) {
						substractamount = substractamount - am;
						origam = origam+am;
						// Cleared slots get an air stack.
						p.getInventory().setItem(i, leerer);
						break;
					} else if (am < substractamount) {
						substractamount = substractamount - am;
						origam = origam+am;
						p.getInventory().setItem(i, leerer);
					}
				}
			}
		}
		
		// Form inventar entfernen
		// Buch erzeugen
		Date now = new Date();
		// Creation time appears on the book's first page as day.month.year hours:minutes.
		SimpleDateFormat format = new SimpleDateFormat( "dd.MM.yyyy HH:mm" );
		Location pl = p.getLocation();
		
		// Sound only plays when playSound allows it for this tag.
		if (playSound()) {
			pl.getBlock().getWorld().playSound(pl, Sound.BLOCK_ANVIL_USE, 10, 1); 
		}
		
		p.sendMessage(ChatColor.GOLD + "/MTD CREATE: " + ChatColor.GREEN + DeedCreatedMes + " " + origam + "x " + matname + " (" + id + ":" + bit + ")");
		String Spielername = p.getName();
		ItemStack book = new ItemStack(Material.WRITTEN_BOOK, 1);
		// Author and lore are what open checks later; the title only shows the count, name and
		// id:byte.
		BookMeta bm = (BookMeta)book.getItemMeta();
		bm.setAuthor(deedname);
		bm.setTitle("" + ChatColor.YELLOW + origam + "x " + matname + " (" + id + ":" + bit + ")");
		// The pages are for players to read; open does not parse them.
		ArrayList<String> pages = new ArrayList<String>();
		pages.add("=================   MaterialDeed   ================= \n" + 
		"\n" +
		"Material: " + matname + "\n" +
		"Material-ID: " + id + "\n" +
		"Material-Byte: " + bit + "\n" +
		"Amount: " + origam + "\n" +
		"\n" +
		"Creator: " + Spielername + "\n" +
		"Date: " + format.format(now) + " ->");
		pages.add(BookTextMes + " ->");
		bm.setPages(pages);
		// Open reads this lore by fixed offsets, so the count of five lines, their order, the
		// prefixes and the two-character AQUA colour code must stay exactly like this. Colour plus
		// "Material: " is 12 characters, colour plus "ID: " is 6 and colour plus "Size: " is 8.
		ArrayList<String> description = new ArrayList<String>();
		description.add(ChatColor.AQUA +"==================");
		description.add(ChatColor.AQUA + "Material: " + matname);
		description.add(ChatColor.AQUA + "ID: " + id + ":" + bit);
		description.add(ChatColor.AQUA + "Size: " + origam + "x");
		description.add(ChatColor.AQUA +"==================");
		bm.setLore(description);
		book.setItemMeta(bm);
		p.getInventory().addItem(book);
		// One log line per deed, with the player's block position and world.
		MaterialsDeedLog.println("MTD-CREATE: " + Spielername + " created MaterialDeed " + origam + "x " + matname + " (" + id + ":" + bit + ")" + " at " + pl.getBlockX() + " " + pl.getBlockY() + " " +
		pl.getBlockZ() + " (" + pl.getWorld().getName() + ")");
	}
	
	/**
	 * Gives back amount items of type id and data byte bit as full 64-stacks plus one remainder
	 * stack, then takes one book from the hand. Example 150: the loop runs for i 150 and 86,
	 * adding two stacks of 64 and leaving 22, then one stack of 22; for 128 it adds one 64-stack
	 * in the loop and one after it.
	 */
	@SuppressWarnings({ "deprecation" })
	private void DeedAuscashen(Player p, int id, int bit, String matname, int amount) {
		// Keeps the original amount for the message and log, since the loop lowers amount.
		int auscashamount = amount;
		
		for (int i=amount; i>64; i=i-64) {
			amount = amount-64;
			ItemStack stack = new ItemStack(id);
			// The data byte is stored as the stack's durability, so granite comes back as id 1
			// with value 1.
			stack.setDurability((byte)bit);
			stack.setAmount(64);
			p.getInventory().addItem(stack);
		}
		if (amount > 0) {
			ItemStack stack = new ItemStack(id);
			stack.setDurability((byte)bit);
			stack.setAmount(amount);
			p.getInventory().addItem(stack);
		}
		
		Location pl = p.getLocation();
		
		if (playSound()) {
			pl.getBlock().getWorld().playSound(pl, Sound.ENTITY_HORSE_SADDLE, 10, 1);
		}
		
		p.sendMessage(ChatColor.GOLD + "/MTD OPEN: " + ChatColor.DARK_GREEN + DeedOpenedMes + " " + auscashamount + "x " + matname + " (" + id + ":" + bit + ")");
		String Spielername = p.getName();
		// Only one deed is consumed: a single book is cleared from the hand, a stack of books
		// loses one.
		if (p.getItemInHand().getAmount() == 1) {
			p.getInventory().setItemInHand(null);
		} else {
			p.getItemInHand().setAmount(p.getItemInHand().getAmount()-1);
		}
		MaterialsDeedLog.println("MTD-OPEN: " + Spielername + " opened MaterialDeed " + auscashamount + "x " + matname + " (" + id + ":" + bit + ")" + " at " + pl.getBlockX() + " " + pl.getBlockY() + " " +
				pl.getBlockZ() + " (" + pl.getWorld().getName() + ")");
		
	}
	
	/**
	 * Sound plays only for the tags v1_9 and v1_1; it is off for v1_7, v1_8 and all others.
	 */
	private static boolean playSound() {
		if (version.equalsIgnoreCase("v1_9")) {
			return true;
		} else if (version.equalsIgnoreCase("v1_1")) {
			return true;
		}
		return false;
	}
	
	/**
	 * True when Integer.parseInt accepts s: an optional sign followed by decimal digits within int
	 * range. "", " 5" and "2147483648" give false.
	 */
	private static boolean isInteger(String s) {
	    try { 
	        Integer.parseInt(s); 
	    } catch(NumberFormatException e) { 
	        return false; 
	    } 
	    // only got here if we didn't return false
	    return true;
	}
	
	/**
	 * Returns the table name for a type id and data byte, or "leer" when not allowed, and callers
	 * compare with "leer". BlockList wins over the table and bars every byte of an id: with the
	 * default "7", Bedrock 7:0 is rejected though listed. A pair with no row, such as dirt with
	 * byte 2, is also rejected.
	 */
	private static String isValidMaterial(int id, int bit) {
        String matname = "leer";
        if (BlockList.contains(id)) {    // Block Byte prüfung
            return matname;
        }
        for (int i=0; i<banzahl; i++) {
            if ((matid[i] == id) && (matbyte[i] == bit)) {
            	matname = deedmaker.matname[i];
                return matname;
            }
        }
        return matname;
    }
	
	/**
	 * Takes the fourth dot-separated part of the server class's package and keeps its first four
	 * characters: "v1_9_R2" gives "v1_9", and "v1_10_R1" gives "v1_1". With fewer than four parts
	 * the exception is caught and version keeps its old value.
	 */
	private void VersionManager() {
		try {
	        String name = Bukkit.getServer().getClass().getPackage().getName();
	        String nmsVersion = name.replace(".", ",").split(",")[3];
	        version = nmsVersion.substring(0, 4);
	    } catch (ArrayIndexOutOfBoundsException whatVersionAreYouUsingException) {
	    }
	}
	
	/**
	 * Handles both command names; player senders always get a reply, while other senders get none.
	 * It always returns true, so Bukkit never prints the usage text. The argument count picks the
	 * path: 0 for help, 1 for create, open or help, 2 for create with an amount.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// MaterialDeed Status
        if (cmd.getName().equalsIgnoreCase("materialdeed") | cmd.getName().equalsIgnoreCase("mtd")) {
            if (sender instanceof Player) {
                Player p = (Player) sender;

                // Wenn er kein Argument angibt (nur /MaterialDeed)
                if (args.length == 0) {
                	// The command list is shown to anyone holding either permission.
                	if (p.hasPermission("materialdeed.create") | p.hasPermission("materialdeed.open")) {
                		p.sendMessage(ChatColor.GRAY + "##################### " + ChatColor.GOLD + "MaterialDeeds" + ChatColor.GRAY + " ###################");
                		p.sendMessage(ChatColor.GOLD + " /MTD create" + ChatColor.GRAY + " | " + ChatColor.WHITE + HelpCreateMes);
                		p.sendMessage(ChatColor.GOLD + " /MTD create <Amount>" + ChatColor.GRAY + " | " + ChatColor.WHITE + HelpCreateAmMes);
                		p.sendMessage(ChatColor.GOLD + " /MTD open" + ChatColor.GRAY + " | " + ChatColor.WHITE + HelpOpenMes);
                		p.sendMessage(ChatColor.GOLD + " /MTD help" + ChatColor.GRAY + " | " + ChatColor.WHITE + HelpMDMes + " MaxDeedSize: " + maxdeedsize + " MinDeedSize: " + mindeedsize);
                		p.sendMessage(ChatColor.GRAY + "#####################################################"); 
                		
                	} else {
                        p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + NotAllowedMes);
                    }
                    
                // wenn er ein Argument hat:
                } else if (args.length == 1) {
                	String argone = args[0];
                	if (argone.equalsIgnoreCase("create")) {
                		if (p.hasPermission("materialdeed.create")) {
                			// Only survival, or creative when allowgm is set, passes; adventure
                			// and spectator always get NoGMMes.
                			if ((p.getGameMode() == GameMode.CREATIVE && allowgm) || (p.getGameMode() == GameMode.SURVIVAL)) {
                				if (IsAllowedWorld(p.getWorld().getName())) {
                					// Material comes from the item in hand; its id and data byte
                					// decide the deed's material.
                					ItemStack handItem = p.getItemInHand();
                					int id = handItem.getTypeId();
                					int bit = handItem.getData().getData();
                					
                					String locmat = isValidMaterial(id,bit);
                					
                					if (!locmat.equalsIgnoreCase("leer")) {
                						
                						// menge 0 asks for a deed of everything held, up to
                						// maxdeedsize.
                						if (genugDabei(p,id,bit,0)) {
                							DeedMaker(p,id,bit,locmat,0);
                						} else {
                							p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + NotEnoughMat);
                						}
                					} else {
                						p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + NotAllowdMat);
                					}
                				} else {
                					p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + WrongWorldMes);
                				}
                			} else {
                				p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + NoGMMes);
                			}
                		} else {
                			p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + NotAllowedMes);
                		}
                	} else if (argone.equalsIgnoreCase("open")) {
                		if (p.hasPermission("materialdeed.open")) {
                			if ((p.getGameMode() == GameMode.CREATIVE && allowgm) || (p.getGameMode() == GameMode.SURVIVAL)) {
                				if (IsAllowedWorld(p.getWorld().getName())) {
                					// An item that is not a written book gets the same NotAMD
                					// reply as a forged deed.
                					if (p.getItemInHand().getType() == Material.WRITTEN_BOOK) {
                						ItemStack bookItem = p.getItemInHand();
                						BookMeta bookMeta = (BookMeta) bookItem.getItemMeta();
                	                    
                	                    if (bookMeta.hasAuthor()) {
                	                    	// Case-insensitive match, but the colour code prefix
                	                    	// of deedname must be present too.
                	                    	if (bookMeta.getAuthor().equalsIgnoreCase(deedname)) {
                	                    		if (bookMeta.hasLore()) {
                	                    			//==================
	            										//Material: Bedrock
	            										//ID: 7:0
	            										//Size: 2240x
	            										//==================
                	                    			
                		                    		List<String> loren = bookMeta.getLore();
                		                    		
                		                    		if (loren.size() == 5) {
                		                    			String line1 = loren.get(1);
                		                    			String line2 = loren.get(2);
                		                    			String line3 = loren.get(3);
                		                    			
                		                    			// Zeile1 = 12 Zeichen weg
                		                    			line1 = line1.substring(12);
                		                    			// Zeile2 = 6 Zeichen weg
                		                    			line2 = line2.substring(6);
                		                    			// Zeile3 = 8 Zeichen weg
                		                    			line3 = line3.substring(8);
                		                    			
                		                    			// After the offsets, "2240x" split on x gives
                		                    			// "2240", and "7:0" split on the colon gives "7" and
                		                    			// "0".
                		                    			String parts1[] = line3.split("x");
                    				            		line3 = parts1[0];
                    				            		String parts2[] = line2.split(":");
                    				            		String strids = parts2[0];
                    				            		String strbit = parts2[1];
                    				            		
                    				            		int menge = 0;
                    				            		int ids = 0;
                    				            		int bit = 0;
                		                    			
                    				            		// All three values must parse as ints, otherwise the
                    				            		// book counts as not a deed.
                    				            		if (isInteger(strids) && isInteger(strbit) && isInteger(line3)) {
                    				            			menge = Integer.parseInt(line3);
                    				            			ids = Integer.parseInt(strids);
                    				            			bit = Integer.parseInt(strbit);

                    				            			// Room is checked before any item is given; the deed
                    				            			// itself is removed only after the items are added.
                    				            			if (genugPlatz(p,menge)) {
                    				            				DeedAuscashen(p,ids,bit,line1,menge);
                    				            			} else {
                    				            				p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + NoRoomMes);
                    				            			}
                    				            			
                    				            		} else {
                    				            			p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + NotAMD);
                    				            		}
                		                    			
                		                    		} else {
                		                    			p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + NotAMD);
                		                    		}
                	                    		} else {
                	                    			p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + NotAMD);
                	                    		}
                	                    	} else {
                	                    		p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + NotAMD);
                	                    	}
                	                    } else {
                	                    	p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + NotAMD);
                	                    }
                					} else {
                						p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + NotAMD);
                					}
                				} else {
                					p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + WrongWorldMes);
                				}
                			} else {
                				p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + NoGMMes);
                			}
                		} else {
                			p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + NotAllowedMes);
                		}
                	} else if (argone.equalsIgnoreCase("help")) {
                		// Same permission rule as the command list shown for no arguments.
                		if (p.hasPermission("materialdeed.create") | p.hasPermission("materialdeed.open")) {
                		p.sendMessage(ChatColor.GRAY + "##################### " + ChatColor.GOLD + "MaterialDeeds" + ChatColor.GRAY + " ###################");
                		p.sendMessage(ChatColor.YELLOW + "INFO: " + ChatColor.WHITE + DescriptionMes);
                		p.sendMessage(ChatColor.GOLD + "1.) " + ChatColor.AQUA + LinkOneMes);
                		p.sendMessage(ChatColor.GRAY + "#####################################################");
                			
                		} else {
                		p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + NotAllowedMes);
                		}
                	} else {
                		// Any other single word gets CMDnotExistMes.
                		p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + CMDnotExistMes);
                	}
                }else if (args.length == 2) {
                	String argone = args[0];
                	String argtwo = args[1];
                	
                	if (argone.equalsIgnoreCase("create")) {
                		if (p.hasPermission("materialdeed.create")) {
                			// Here the world is checked before game mode, the reverse of plain
                			// create, so failing both gives WrongWorldMes here but NoGMMes there.
                			if (IsAllowedWorld(p.getWorld().getName())) {
                				if ((p.getGameMode() == GameMode.CREATIVE && allowgm) || (p.getGameMode() == GameMode.SURVIVAL)) {
                					if (isInteger(argtwo)) {
                						int argtwoint = Integer.parseInt(argtwo);
                						
                						// Inclusive range: with min 100 and max 2240, both 100 and
                						// 2240 pass, while 99 and 2241 get NotValidIntMes.
                						if (argtwoint >= mindeedsize && argtwoint <= maxdeedsize) {
                							ItemStack handItem = p.getItemInHand();
                        					int id = handItem.getTypeId();
                        					int bit = handItem.getData().getData();
                        					
                        					String locmat = isValidMaterial(id,bit);
                        					
                        					if (!locmat.equalsIgnoreCase("leer")) {
                        						
                        						// The requested amount goes to both the check and
                        						// the removal, so exactly that many items are taken.
                        						if (genugDabei(p,id,bit,argtwoint)) {
                        							DeedMaker(p,id,bit,locmat,argtwoint);
                        						} else {
                        							p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + NotEnoughMat);
                        						}
                        					} else {
                        						p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + NotAllowdMat);
                        					}
                						} else {
                							p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + NotValidIntMes);
                						}
                					} else {
                						p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + NotValidIntMes);
                					}
                				} else {
                					p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + NoGMMes);
                				}
                			} else {
            					p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + WrongWorldMes);
            				}
                    	} else {
                    		p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + NotAllowedMes);
                    	}
                	} else {
                		// Only create accepts a second argument; any other first word gets
                		// CMDnotExistMes.
                		p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + CMDnotExistMes);
                	}
                	
                } else {
                    // Three or more arguments are never accepted.
                    p.sendMessage(ChatColor.GOLD + "/MTD: " + ChatColor.RED + CMDnotExistMes);
                }
            }
        }
		return true;
        
    }
}
