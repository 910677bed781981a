// Stand-in for Minecraft's dedicated server with the NeoForge loader: it loads the mod, creates
// the overworld, the nether and the end with their build limits and one operator player, Dev,
// and posts the registration, command-registration and level-load events.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class MinecraftServer {
	/** As with the real loader, the mod is built once per JVM, however many servers start. */
	private static Object mod;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final Commands commands = new Commands();
	private final PlayerList playerList = new PlayerList();

	public MinecraftServer(String modClass, Path gameDirectory) throws ReflectiveOperationException {
		FMLPaths.loadAbsolutePaths(gameDirectory);
		loadMod(modClass);
		Path world = gameDirectory.resolve("world");
		levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, -64, 320, world));
		levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER, 0, 256, world.resolve("DIM-1")));
		levels.put(Level.END, new ServerLevel(this, Level.END, 0, 256, world.resolve("DIM1")));
		playerList.getPlayers().add(new ServerPlayer("Dev", overworld(), new Vec3(0.5, 64, 0.5), 4));
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
		for (ServerLevel level : levels.values())
			NeoForge.EVENT_BUS.post(new LevelEvent.Load(level));
	}

	/** Builds the @Mod class with its mod bus, then has the registers attached to it fill in. */
	private static void loadMod(String modClass) throws ReflectiveOperationException {
		if (mod != null)
			return;
		IEventBus modBus = BusBuilder.builder().build();
		mod = Class.forName(modClass).getConstructor(IEventBus.class).newInstance(modBus);
		modBus.post(new RegisterEvent());
	}

	public Commands getCommands() {
		return commands;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	/** Saves each level's data, as the server does when it stops. */
	public void stop() {
		for (ServerLevel level : levels.values())
			level.getDataStorage().save();
	}
}
