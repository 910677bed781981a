/*
 * Checks the mod end to end. Each test may first write the config JSON into a temporary game
 * directory, then builds a MinecraftServer over it, whose level loads run the config procedure. It
 * then acts as the first player, Dev, and reads results from Dev's chat lines, the config file,
 * the overworld's MapVariables and the static layer lists. Tests that stop and start the server
 * again see what the world saved.
 */
package net.mcreator.stackableplanardimensions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.stackableplanardimensions.init.StackablePlanarDimensionsModBlocks;
import net.mcreator.stackableplanardimensions.network.StackablePlanarDimensionsModVariables;
import net.mcreator.stackableplanardimensions.procedures.CheckManualProcedure;
import net.mcreator.stackableplanardimensions.procedures.CheckProcedure;
import net.mcreator.stackableplanardimensions.procedures.LayerMovementProcedure;
import net.mcreator.stackableplanardimensions.procedures.TestProcedure;
import net.mcreator.stackableplanardimensions.procedures.TestresetProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

/** Runs the mod on the stand-in server, as its start joins it, and types commands as Dev. */
class StackablePlanarDimensionsModTest {
	/**
	 * Three layers. spd.up walks this order forward and wraps, so up from the overworld leads to
	 * the nether, and down from the overworld leads to the end.
	 */
	static final String DEFAULT_ORDER = "minecraft:overworld*-65!320?minecraft:the_nether*-1!128?minecraft:the_end*-1!256$";
	@TempDir
	Path gameDir;
	MinecraftServer server;
	ServerPlayer dev;

	/**
	 * Any config file must be written before this, because constructing the server loads the
	 * levels and reads the config at that time.
	 */
	void start() throws Exception {
		server = new MinecraftServer(StackablePlanarDimensionsMod.class.getName(), gameDir);
		dev = server.getPlayerList().getPlayers().get(0);
	}

	void start(String config) throws Exception {
		Files.createDirectories(gameDir.resolve("config"));
		Files.writeString(configFile(), config);
		start();
	}

	Path configFile() {
		return gameDir.resolve("config/stackable-planar-dimensions.json");
	}

	JsonObject config() throws Exception {
		return JsonParser.parseString(Files.readString(configFile())).getAsJsonObject();
	}

	/** Runs a line as Dev and gives the lines Dev was told. */
	List<String> run(String command) {
		// received only grows, so the count taken now marks where this command's replies start.
		int before = dev.received.size();
		server.getCommands().performPrefixedCommand(dev.createCommandSourceStack(), command);
		// subList is a view that later messages would extend, hence the copy.
		return List.copyOf(dev.received.subList(before, dev.received.size()));
	}

	String dimension() {
		return dev.level().dimension().location();
	}

	boolean platformAt(Level level, int x, int y, int z) {
		return server.getLevel(level.dimension()).getBlockState(new BlockPos(x, y, z)).getBlock() == StackablePlanarDimensionsModBlocks.P_BLOCK.get();
	}

	@Test
	void firstLoadWritesTheDefaultConfigAndBuildsTheLists() throws Exception {
		start();
		JsonObject config = config();
		assertEquals(DEFAULT_ORDER, config.get("dimensions").getAsString());
		assertTrue(config.get("enableMod").getAsBoolean());
		StackablePlanarDimensionsModVariables.MapVariables vars = StackablePlanarDimensionsModVariables.MapVariables.get(server.overworld());
		assertEquals(DEFAULT_ORDER, vars.dimensionOrder);
		assertTrue(vars.enableMod && vars.spawnPlatform);
		assertFalse(vars.entitiesSpawnPlatform);
		assertEquals(6.0, vars.teleportationThreshold);
		assertEquals(40.0, vars.portalProtection);
		assertEquals(List.of("minecraft:overworld", "minecraft:the_nether", "minecraft:the_end"), StackablePlanarDimensionsModVariables.dimList);
		assertEquals(List.of("-65", "-1", "-1"), StackablePlanarDimensionsModVariables.dimMin);
		assertEquals(List.of("320", "128", "256"), StackablePlanarDimensionsModVariables.dimMax);
	}

	@Test
	void anExistingConfigIsRepairedAndKeepsUnknownKeys() throws Exception {
		// What follows "$" is not a layer.
		start("{\"enableMod\": \"yes\", \"teleportDelay\": 5, \"myNote\": \"keep me\","
				+ " \"dimensions\": \"minecraft:the_end*-1!256?minecraft:overworld*-65!320$minecraft:the_nether*-1!128?\"}");
		JsonObject config = config();
		// "yes" is not a boolean, so the repaired file holds the default true; the absent
		// teleportationDistance is added with 8.
		assertTrue(config.get("enableMod").getAsBoolean());
		assertEquals("keep me", config.get("myNote").getAsString());
		assertEquals(8, config.get("teleportationDistance").getAsInt());
		StackablePlanarDimensionsModVariables.MapVariables vars = StackablePlanarDimensionsModVariables.MapVariables.get(server.overworld());
		assertTrue(vars.enableMod);
		assertEquals(5.0, vars.teleportDelay);
		// Layers keep the file's order, so the end is layer 0 here.
		assertEquals(List.of("minecraft:the_end", "minecraft:overworld"), StackablePlanarDimensionsModVariables.dimList);
		assertEquals(List.of("-1", "-65"), StackablePlanarDimensionsModVariables.dimMin);
		assertEquals(List.of("256", "320"), StackablePlanarDimensionsModVariables.dimMax);
	}

	@Test
	void aConfigThatCannotBeWrittenDoesNotLoop() throws Exception {
		// A file where the config folder should be: neither the folder nor the file can be made.
		Files.writeString(gameDir.resolve("config"), "");
		start();
		// Reaching this line shows that start returned, so the missing file did not send the
		// config procedures into an endless loop.
		assertFalse(Files.exists(configFile()));
	}

	@Test
	void aConfigThatCannotBeParsedIsKeptAndAnEmptyOneGetsTheDefaults() throws Exception {
		start("{\"dimensions\": \"minecraft:the_end*-1!256$\"}");
		// Stopping saves the world and with it dimensionOrder, which is how the end-only layer
		// outlives the broken file below.
		server.stop();
		// A trailing comma: the world keeps the layers it had, and the file waits for the user.
		String broken = "{\"dimensions\": \"minecraft:the_nether*-1!128$\",}";
		Files.writeString(configFile(), broken);
		start();
		assertEquals(broken, Files.readString(configFile()));
		assertEquals(List.of("minecraft:the_end"), StackablePlanarDimensionsModVariables.dimList);
		server.stop();
		// An empty file is treated like a missing one, and the defaults are written over it.
		Files.writeString(configFile(), "");
		start();
		assertEquals(DEFAULT_ORDER, config().get("dimensions").getAsString());
		assertEquals(List.of("minecraft:overworld", "minecraft:the_nether", "minecraft:the_end"), StackablePlanarDimensionsModVariables.dimList);
	}

	@Test
	void heightReportsTheBuildLimitsOfTheCurrentDimension() throws Exception {
		start();
		// The overworld's limits come back as doubles: -65 and 320 become -65.0 and 320.0.
		assertEquals(List.of("[Stackable Planar Dimensions] World limits:", "Min: -65.0, Max: 320.0"), run("spd.height"));
		run("execute in minecraft:the_nether run tp ~ ~ ~");
		// In the nether the max reads 256.0, while its layer entry says 128, so the reported
		// figure does not come from the dimMax text.
		assertEquals("Min: -1.0, Max: 256.0", run("spd.height").get(1));
	}

	@Test
	void upAndDownMoveToTheNextLayerAndPlaceAPlatform() throws Exception {
		start();
		run("tp 10.5 70 -3.5");
		run("spd.up");
		assertEquals("minecraft:the_nether", dimension());
		assertEquals(List.of(10.5, 70.0, -3.5), List.of(dev.getX(), dev.getY(), dev.getZ()));
		// The platform sits in the block below the feet: x 10.5 floors to 10, y 70 minus 1 gives
		// 69, and z -3.5 floors to -4.
		assertTrue(platformAt(server.getLevel(Level.NETHER), 10, 69, -4));
		run("spd.down");
		assertEquals("minecraft:overworld", dimension());
		assertTrue(platformAt(server.overworld(), 10, 69, -4));
	}

	@Test
	void theLayersWrapAtBothEnds() throws Exception {
		start();
		run("spd.down");
		// Down from layer 0 wraps to the last layer, the end; up from the end wraps back to layer
		// 0.
		assertEquals("minecraft:the_end", dimension());
		run("spd.up");
		assertEquals("minecraft:overworld", dimension());
	}

	@Test
	void nothingHappensInADimensionThatIsNotListed() throws Exception {
		start("{\"dimensions\": \"minecraft:overworld*-65!320?minecraft:the_nether*-1!128$\"}");
		run("execute in minecraft:the_end run tp ~ ~ ~");
		run("spd.up");
		run("spd.down");
		// The end is not listed in this two-layer order, so neither move changes the dimension and
		// no platform is found at 0 63 0.
		assertEquals("minecraft:the_end", dimension());
		assertFalse(platformAt(server.getLevel(Level.END), 0, 63, 0));
	}

	@Test
	void randomizeShufflesTheLayersInTheConfigFile() throws Exception {
		start();
		List<String> told = run("spd.randomize");
		assertEquals("[SPD] Layers have been shuffled", told.get(0));
		JsonObject config = config();
		String order = config.get("dimensions").getAsString();
		assertEquals(order, told.get(1));
		assertTrue(order.endsWith("$"));
		// Drops the closing $ and splits on ?, which is escaped because split takes a regular
		// expression.
		List<String> layers = Arrays.asList(order.substring(0, order.length() - 1).split("\\?"));
		// Sorting removes the random order, so only the set of three layers is checked.
		assertEquals(List.of("minecraft:overworld*-65!320", "minecraft:the_end*-1!256", "minecraft:the_nether*-1!128"), layers.stream().sorted().toList());
		assertTrue(config.has("HELPdimensions") && config.get("enableMod").getAsBoolean());
		// Without the file there is nothing to shuffle, and no failure reaches the player.
		Files.delete(configFile());
		// Without the file, randomize sends nothing, not even an error line.
		assertEquals(List.of(), run("spd.randomize"));
	}

	@Test
	void checkArrayPrintsTheListsAndReportsBadArguments() throws Exception {
		start();
		// Index 1 picks the second entry of each list: the nether, with -1 and 128.
		assertEquals(List.of("dimlist minecraft:the_nether dimmin -1 dimmax 128"), run("spd.checkarray 1"));
		// The argument parser rejects x, and the failure reaches Dev through sendFailure with its
		// Error: prefix.
		assertTrue(run("spd.checkarray x").get(0).startsWith("Error: "));
		// With no number, the bare literal has no command, so this fails as incomplete.
		assertTrue(run("spd.checkarray").get(0).startsWith("Error: "));
	}

	@Test
	void testProcedureStepsThroughItsListUntilReset() throws Exception {
		start();
		TestProcedure.execute(server.overworld());
		TestProcedure.execute(server.overworld());
		// Each call sends the current index, then the entry at it, and moves the index on by one.
		assertEquals(List.of("0.0", "minecraft:overworld", "1.0", "aether:the_aether"), dev.received);
		// The index is world data: it is saved and read back on the next start.
		server.stop();
		start();
		TestProcedure.execute(server.overworld());
		// The new start gives a new Dev with an empty received list, while the index carries over
		// as 2.
		assertEquals(List.of("2.0", "minecraft:the_end"), dev.received);
		TestresetProcedure.execute(server.overworld());
		TestProcedure.execute(server.overworld());
		// Reset itself sends 0.0, and the next call starts again from entry 0.
		assertEquals(List.of("2.0", "minecraft:the_end", "0.0", "0.0", "minecraft:overworld"), dev.received);
		// Past the last of its five entries the index wraps to the first.
		for (int call = 0; call < 5; call++)
			TestProcedure.execute(server.overworld());
		// After that call the index is 1, so the five calls send entries 1, 2, 3, 4 and then 0.
		assertEquals(List.of("0.0", "minecraft:overworld"), dev.received.subList(dev.received.size() - 2, dev.received.size()));
	}

	@Test
	void theOlderProceduresKeepTheirStateInThePlayerVariables() throws Exception {
		start();
		run("setblock 0 5 0 minecraft:stone");
		run("setblock 0 -1 0 minecraft:stone");
		CheckManualProcedure.execute(server.overworld(), 0, 0, dev);
		// The two placed stones at y 5 and y -1 come back as max and min.
		assertEquals(List.of("5.0max", "-1.0min"), dev.received);
		CheckProcedure.execute(server.overworld(), 0, 0, dev);
		StackablePlanarDimensionsModVariables.PlayerVariables vars = dev.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
		// CheckProcedure writes its result into Dev's attachment rather than into MapVariables.
		assertEquals(List.of(1.0, -2.0), List.of(vars.minBuild, vars.maxBuild));
		// Within 6 of minBuild in the first dimension: up to the second, with the up tag kept.
		run("tp 0.5 4 0.5");
		LayerMovementProcedure.execute(dev, "minecraft:overworld", "minecraft:the_nether");
		assertEquals(List.of("minecraft:the_nether", 100000.0), List.of(dimension(), dev.getY()));
		// vars is the object getData returned before the move, and it already shows the
		// procedure's write.
		assertEquals("minecraft:the_nether&up&", vars.teleport);
	}
}
