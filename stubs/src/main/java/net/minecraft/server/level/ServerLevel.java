// Stand-in for Minecraft's ServerLevel: one dimension's blocks between its build limits, and its
// saved data.
package net.minecraft.server.level;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;

/**
 * Setting a block here only stores it and prints a [block] line, while Minecraft's level also
 * updates neighbours and clients; blocks are never saved, as stop writes only the data storage.
 */
public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final ResourceKey<Level> dimension;
	private final int minBuildHeight;
	private final int maxBuildHeight;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final DimensionDataStorage dataStorage;

	/** Blocks may stand from minBuildHeight up to, not including, maxBuildHeight. */
	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, int minBuildHeight, int maxBuildHeight, Path folder) {
		this.server = server;
		this.dimension = dimension;
		this.minBuildHeight = minBuildHeight;
		this.maxBuildHeight = maxBuildHeight;
		this.dataStorage = new DimensionDataStorage(folder.resolve("data"));
	}

	@Override
	public boolean isClientSide() {
		return false;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public ResourceKey<Level> dimension() {
		return dimension;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	private boolean isOutsideBuildHeight(BlockPos pos) {
		return pos.y() < minBuildHeight || pos.y() >= maxBuildHeight;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		if (isOutsideBuildHeight(pos))
			return Blocks.VOID_AIR.defaultBlockState();
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	/** Places the block; false, and nothing changes, outside the build limits. */
	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		if (isOutsideBuildHeight(pos))
			return false;
		blocks.put(pos, state);
		System.out.println("[block] " + dimension.location() + " " + pos.x() + " " + pos.y() + " " + pos.z() + " -> " + Registry.of(Registries.BLOCK).getKey(state.getBlock()));
		return true;
	}
}
