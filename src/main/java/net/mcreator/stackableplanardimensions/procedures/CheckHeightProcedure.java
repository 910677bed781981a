/*
 * Finds the vertical build limits of the entity's world at column (x, z) and reports them to the
 * entity with two tellraw commands. It scans upward from y 0 and then downward, stopping at the
 * first void-air block in each direction. The scan counter is the entity's synced player variable
 * "current" rather than a local, so each step writes it, syncs it and reads it back for the block
 * lookup. Each scan gives up after 1000 steps.
 */
package net.mcreator.stackableplanardimensions.procedures;

import net.mcreator.stackableplanardimensions.network.StackablePlanarDimensionsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class CheckHeightProcedure {
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		// Both limits stay at 0 when no void air is found within 1000 blocks of y 0 in that
		// direction.
		double maxBuildHeight = 0;
		double minBuildHeight = 0;
		{
			StackablePlanarDimensionsModVariables.PlayerVariables _vars = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
			// The counter is incremented before the first check, so resetting it to 0 makes the
			// upward scan start at y 1.
			_vars.current = 0.0;
			_vars.syncPlayerVariables(entity);
		}
		for (int index0 = 0; index0 < 1000; index0++) {
			{
				StackablePlanarDimensionsModVariables.PlayerVariables _vars = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
				_vars.current = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).current + 1;
				_vars.syncPlayerVariables(entity);
			}
			// Level.getBlockState returns void air outside the build height, so the first such y
			// lies one block past the top. For example, a world whose top block is at y 319 stops
			// here at y 320 and reports 320.
			if (Blocks.VOID_AIR == world.getBlockState(BlockPos.containing(x, (entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).current), z)).getBlock()) {
				maxBuildHeight = (entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).current);
				break;
			}
		}
		{
			StackablePlanarDimensionsModVariables.PlayerVariables _vars = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
			// Resetting to 0 again makes the downward scan start at y -1, independent of where the
			// upward scan stopped.
			_vars.current = 0.0;
			_vars.syncPlayerVariables(entity);
		}
		for (int index1 = 0; index1 < 1000; index1++) {
			{
				StackablePlanarDimensionsModVariables.PlayerVariables _vars = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
				_vars.current = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).current - 1;
				_vars.syncPlayerVariables(entity);
			}
			if (Blocks.VOID_AIR == world.getBlockState(BlockPos.containing(x, (entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).current), z)).getBlock()) {
				// For example, with a lowest block at y -64, the scan reaches the first void air
				// at y -65 on step 65 and records -65.
				minBuildHeight = (entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).current);
				break;
			}
		}
		// Each command runs with the entity as its source at permission level 4, so @s resolves to
		// the entity. Nothing is sent on the client side.
		if (!((entity)).level().isClientSide() && ((entity)).getServer() != null)
			((entity)).getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, ((entity)).position(), ((entity)).getRotationVector(),
					((entity)).level() instanceof ServerLevel _level ? _level : null, 4, ((entity)).getName().getString(), ((entity)).getDisplayName(), ((entity)).level().getServer(), (entity)),
					("tellraw @s \"[Stackable Planar Dimensions] World limits:\""));
		// The limits are doubles, so the message reads like "Min: -65.0, Max: 320.0".
		if (!((entity)).level().isClientSide() && ((entity)).getServer() != null)
			((entity)).getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, ((entity)).position(), ((entity)).getRotationVector(),
					((entity)).level() instanceof ServerLevel _level ? _level : null, 4, ((entity)).getName().getString(), ((entity)).getDisplayName(), ((entity)).level().getServer(), (entity)),
					("tellraw @s \"" + ("Min: " + minBuildHeight + ", Max: " + maxBuildHeight) + "\""));
	}
}
