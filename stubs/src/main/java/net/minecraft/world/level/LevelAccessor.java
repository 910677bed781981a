// Stand-in for Minecraft's LevelAccessor: only what the mod and the stand-in server call.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
	boolean isClientSide();

	MinecraftServer getServer();

	BlockState getBlockState(BlockPos pos);
}
