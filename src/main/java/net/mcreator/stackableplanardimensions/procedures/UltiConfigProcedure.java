/*
 * Loads the mod's settings from a JSON file in the game's config folder into the per-world map
 * variables held by StackablePlanarDimensionsModVariables. When the file exists, each known key is
 * read if it holds a primitive of the expected kind. Otherwise the key's default is put into both
 * the parsed object and the variable. The variables are synced after every assignment, and the
 * repaired object is written back pretty-printed. When the file is missing, a fresh object of
 * defaults with help strings is written and ConfigProcedure is called. In both cases another
 * procedure runs last with the same world.
 */
package net.mcreator.stackableplanardimensions.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.mcreator.stackableplanardimensions.network.StackablePlanarDimensionsModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.fml.loading.FMLPaths;

/**
 * Stateless holder of a single static entry point; it keeps no fields, so every result lives in
 * the map variables and the file.
 */
public class UltiConfigProcedure {
	// Loads the config file into the map variables, adding and saving any missing or invalid
	// entries; writes a default config if none exists yet
	public static void execute(LevelAccessor world) {
		File config = new File("");
		JsonObject mainObj = new JsonObject();
		// The leading separator in the child name does not make it absolute, because java.io.File
		// resolves the child against the parent. The path is
		// config/stackable-planar-dimensions.json under the game directory, and both branches
		// below read and write this one path.
		config = new File(FMLPaths.GAMEDIR.get().toString() + "/config/", File.separator + "stackable-planar-dimensions.json");
		if (config.exists()) {
			try {
				BufferedReader bufferedReader = new BufferedReader(new FileReader(config));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				// Lines are appended without their line breaks, so the parser sees the whole file
				// as a single line; ordinary JSON whitespace is unaffected by this.
				while ((line = bufferedReader.readLine()) != null) {
					jsonstringbuilder.append(line);
				}
				bufferedReader.close();
				// Malformed JSON makes Gson throw a JsonParseException subclass. That skips all of
				// the key handling and the rewrite and lands in the catch below.
				mainObj = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				// An empty file reads as null; it is repaired like an object with no keys.
				if (mainObj == null)
					mainObj = new JsonObject();
				// Every setting uses the same test: the key must exist and hold a JSON primitive
				// of the expected kind. Anything else, such as "dimensions": 5 or a missing key,
				// gets the default written into both mainObj and the map variable, so the rewrite
				// below fills the gap. addProperty replaces a wrong-typed value under the same
				// key.
				if (mainObj.has("dimensions") && (mainObj.get("dimensions")).isJsonPrimitive() && (mainObj.get("dimensions").getAsJsonPrimitive().isString())) {
					StackablePlanarDimensionsModVariables.MapVariables.get(world).dimensionOrder = (mainObj.get("dimensions").getAsString());
					// syncData is called after each single assignment rather than once at the end,
					// so every setting is pushed as soon as it is set.
					StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
				} else {
					// This default must match the one written for a new file below. Per the help
					// text, each entry is name*min!max followed by a question mark, and the list
					// ends with a dollar sign; here the overworld spans -65 to 320.
					mainObj.addProperty("dimensions", "minecraft:overworld*-65!320?minecraft:the_nether*-1!128?minecraft:the_end*-1!256$");
					StackablePlanarDimensionsModVariables.MapVariables.get(world).dimensionOrder = "minecraft:overworld*-65!320?minecraft:the_nether*-1!128?minecraft:the_end*-1!256$";
					StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
				}
				// Booleans must be real JSON true or false. The string "true" is a string
				// primitive and fails isBoolean, so it is replaced by the default.
				if (mainObj.has("enableMod") && (mainObj.get("enableMod")).isJsonPrimitive() && (mainObj.get("enableMod").getAsJsonPrimitive().isBoolean())) {
					StackablePlanarDimensionsModVariables.MapVariables.get(world).enableMod = (mainObj.get("enableMod").getAsBoolean());
					StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
				} else {
					mainObj.addProperty("enableMod", true);
					StackablePlanarDimensionsModVariables.MapVariables.get(world).enableMod = true;
					StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
				}
				if (mainObj.has("entitiesTraveling") && (mainObj.get("entitiesTraveling")).isJsonPrimitive() && (mainObj.get("entitiesTraveling").getAsJsonPrimitive().isBoolean())) {
					StackablePlanarDimensionsModVariables.MapVariables.get(world).entitiesTraveling = (mainObj.get("entitiesTraveling").getAsBoolean());
					StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
				} else {
					mainObj.addProperty("entitiesTraveling", true);
					StackablePlanarDimensionsModVariables.MapVariables.get(world).entitiesTraveling = true;
					StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
				}
				if (mainObj.has("enablePlatform") && (mainObj.get("enablePlatform")).isJsonPrimitive() && (mainObj.get("enablePlatform").getAsJsonPrimitive().isBoolean())) {
					// The file key enablePlatform feeds the variable spawnPlatform. Because the
					// names differ, renaming either side means changing both the read and the
					// default branch.
					StackablePlanarDimensionsModVariables.MapVariables.get(world).spawnPlatform = (mainObj.get("enablePlatform").getAsBoolean());
					StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
				} else {
					mainObj.addProperty("enablePlatform", true);
					StackablePlanarDimensionsModVariables.MapVariables.get(world).spawnPlatform = true;
					StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
				}
				if (mainObj.has("veilMantle") && (mainObj.get("veilMantle")).isJsonPrimitive() && (mainObj.get("veilMantle").getAsJsonPrimitive().isBoolean())) {
					StackablePlanarDimensionsModVariables.MapVariables.get(world).veilMantle = (mainObj.get("veilMantle").getAsBoolean());
					StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
				} else {
					mainObj.addProperty("veilMantle", true);
					StackablePlanarDimensionsModVariables.MapVariables.get(world).veilMantle = true;
					StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
				}
				if (mainObj.has("entitiesSpawnPlatform") && (mainObj.get("entitiesSpawnPlatform")).isJsonPrimitive() && (mainObj.get("entitiesSpawnPlatform").getAsJsonPrimitive().isBoolean())) {
					StackablePlanarDimensionsModVariables.MapVariables.get(world).entitiesSpawnPlatform = (mainObj.get("entitiesSpawnPlatform").getAsBoolean());
					StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
				} else {
					// This is the only boolean whose default is false, matching the new-file
					// default further down.
					mainObj.addProperty("entitiesSpawnPlatform", false);
					StackablePlanarDimensionsModVariables.MapVariables.get(world).entitiesSpawnPlatform = false;
					StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
				}
				if (mainObj.has("destroyBlocks") && (mainObj.get("destroyBlocks")).isJsonPrimitive() && (mainObj.get("destroyBlocks").getAsJsonPrimitive().isBoolean())) {
					StackablePlanarDimensionsModVariables.MapVariables.get(world).destroyBlocks = (mainObj.get("destroyBlocks").getAsBoolean());
					StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
				} else {
					mainObj.addProperty("destroyBlocks", true);
					StackablePlanarDimensionsModVariables.MapVariables.get(world).destroyBlocks = true;
					StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
				}
				// isNumber accepts both 6 and 6.5, while a quoted "6" is a string and is reset to
				// the default. Negative numbers and zero pass unchanged, since no range is checked
				// here.
				if (mainObj.has("teleportationThreshold") && (mainObj.get("teleportationThreshold")).isJsonPrimitive() && (mainObj.get("teleportationThreshold").getAsJsonPrimitive().isNumber())) {
					StackablePlanarDimensionsModVariables.MapVariables.get(world).teleportationThreshold = mainObj.get("teleportationThreshold").getAsDouble();
					StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
				} else {
					// The int 6 is stored in the file while the variable takes 6.0, so a defaulted
					// file shows whole numbers.
					mainObj.addProperty("teleportationThreshold", 6);
					StackablePlanarDimensionsModVariables.MapVariables.get(world).teleportationThreshold = 6.0;
					StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
				}
				if (mainObj.has("teleportationDistance") && (mainObj.get("teleportationDistance")).isJsonPrimitive() && (mainObj.get("teleportationDistance").getAsJsonPrimitive().isNumber())) {
					StackablePlanarDimensionsModVariables.MapVariables.get(world).teleportationDistance = mainObj.get("teleportationDistance").getAsDouble();
					StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
				} else {
					mainObj.addProperty("teleportationDistance", 8);
					StackablePlanarDimensionsModVariables.MapVariables.get(world).teleportationDistance = 8.0;
					StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
				}
				if (mainObj.has("entityTravelDistance") && (mainObj.get("entityTravelDistance")).isJsonPrimitive() && (mainObj.get("entityTravelDistance").getAsJsonPrimitive().isNumber())) {
					StackablePlanarDimensionsModVariables.MapVariables.get(world).entityTravelDistance = mainObj.get("entityTravelDistance").getAsDouble();
					StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
				} else {
					mainObj.addProperty("entityTravelDistance", 10);
					StackablePlanarDimensionsModVariables.MapVariables.get(world).entityTravelDistance = 10.0;
					StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
				}
				if (mainObj.has("portalProtection") && (mainObj.get("portalProtection")).isJsonPrimitive() && (mainObj.get("portalProtection").getAsJsonPrimitive().isNumber())) {
					StackablePlanarDimensionsModVariables.MapVariables.get(world).portalProtection = mainObj.get("portalProtection").getAsDouble();
					StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
				} else {
					mainObj.addProperty("portalProtection", 40);
					StackablePlanarDimensionsModVariables.MapVariables.get(world).portalProtection = 40.0;
					StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
				}
				if (mainObj.has("teleportDelay") && (mainObj.get("teleportDelay")).isJsonPrimitive() && (mainObj.get("teleportDelay").getAsJsonPrimitive().isNumber())) {
					StackablePlanarDimensionsModVariables.MapVariables.get(world).teleportDelay = mainObj.get("teleportDelay").getAsDouble();
					StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
				} else {
					mainObj.addProperty("teleportDelay", 0);
					StackablePlanarDimensionsModVariables.MapVariables.get(world).teleportDelay = 0.0;
					StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
				}
				// mainObj still holds every key that was parsed, including HELP entries and keys
				// this method never reads. They survive the rewrite alongside the defaults added
				// above.
				Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
				try {
					// FileWriter truncates the existing file before writing, so afterwards the
					// file holds only the pretty-printed object.
					FileWriter fileWriter = new FileWriter(config);
					fileWriter.write(mainGSONBuilderVariable.toJson(mainObj));
					fileWriter.close();
				} catch (IOException exception) {
					// A failed write is only printed; by this point the map variables already hold
					// the loaded or default values.
					exception.printStackTrace();
				}
				// This is reached only when the file was read and parsed without an exception; a
				// failed rewrite above does not prevent it.
				StackablePlanarDimensionsModVariables.createdCheck = false;
			} catch (IOException | JsonParseException e) {
				// On a read or parse failure nothing is written back, so a broken file is never
				// overwritten with defaults.
				e.printStackTrace();
			}
			// This runs after every map variable has been assigned, and it runs even when reading
			// or parsing failed. In that case the map variables keep whatever they held before and
			// the file is left for the user to mend.
			CreateArraysProcedure.execute(world);
		} else {
			try {
				// getParentFile is the config folder; mkdirs creates it along with any missing
				// parents, and an existing folder is not treated as an error.
				config.getParentFile().mkdirs();
				// An IOException here is only printed; the write below still runs and reports its
				// own failure.
				config.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			// Each setting is followed by a HELP key carrying its description. The reading branch
			// looks up only the setting keys, so on later loads these strings pass through the
			// rewrite untouched. No map variable is assigned in this branch.
			mainObj.addProperty("enableMod", true);
			mainObj.addProperty("HELPenableMod", "Enables the mod, /spd.enable also does the trick");
			mainObj.addProperty("entitiesTraveling", true);
			mainObj.addProperty("HELPentitiesTraveling", "Allows nonplayer entities to use the mod to travel");
			mainObj.addProperty("enablePlatform", true);
			mainObj.addProperty("HELPenablePlatform", "Creates a platform to break your fall if air is under you when traveling between dimensions");
			mainObj.addProperty("entitiesSpawnPlatform", false);
			mainObj.addProperty("HELPentitiesSpawnPlatform", "Entities spawn the platform when they travel");
			mainObj.addProperty("veilMantle", true);
			mainObj.addProperty("HELPveilMantle", "Enables an item called the Veil Mantle that can prevent teleporting between dimensions");
			mainObj.addProperty("destroyBlocks", true);
			mainObj.addProperty("HELPdestroyBlocks", "Destroys the block at your feet and head when you travel if you would suffocate in it (excluding ladders and such)");
			mainObj.addProperty("teleportationThreshold", 6);
			mainObj.addProperty("HELPteleportationThreshold", "How close you have to be to the border of the dimension to teleport (Default: 6)");
			mainObj.addProperty("teleportationDistance", 8);
			mainObj.addProperty("HELPteleportationDistance", "How many blocks away from the border you teleport to (Default: 8) DO NOT SET THIS VALUE LOWER THAN THE THRESHOLD");
			mainObj.addProperty("entityTravelDistance", 10);
			mainObj.addProperty("HELPentityTravelDistance", "For performance reasons, entities will not always travel to other dimensions, they will only travel when they are within a certain amount of blocks from you, which is this number (Default: 10)");
			mainObj.addProperty("portalProtection", 40);
			// By the help text's own figures, 40 ticks at 20 ticks per second gives 2 seconds of
			// damage immunity.
			mainObj.addProperty("HELPportalProtection", "How many ticks (20 ticks equals 1 second) you become immune to all damage after switching dimensions, useful for slower computers (Default: 40)");
			mainObj.addProperty("teleportDelay", 0);
			mainObj.addProperty("HELPteleportDelay", "How many ticks you need to wait to teleport to the next dimension");
			mainObj.addProperty("dimensions", "minecraft:overworld*-65!320?minecraft:the_nether*-1!128?minecraft:the_end*-1!256$");
			mainObj.addProperty("HELPdimensions", "minecraft:overworld*-65!320? is how you format dimensions, with the dimension name, minimum and maximum of the dimension (Find values with /spd.height), ALWAYS END THE LIST WITH A DOLLAR SIGN ($)");
			// tutorialExample holds only text and is not read by the loading branch.
			mainObj.addProperty("tutorialExample", "A full tutorial can be viewed on the mod page via the notion link");
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			try {
				FileWriter fileWriter = new FileWriter(config);
				fileWriter.write(mainGSONBuilderVariable.toJson(mainObj));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			// This branch writes the file but assigns no map variable and leaves createdCheck
			// unchanged. The follow-up work goes to ConfigProcedure rather than
			// CreateArraysProcedure.
			ConfigProcedure.execute(world);
		}
	}
}
