/*
 * Measures one block column at the given x and z for the entity's player variables. The shared
 * counter check climbs from y 0 until it meets a non-air block, which is stored in minBuild and
 * broadcast with the suffix max. It is then reset and descends until a non-air block is stored in
 * maxBuild and broadcast with the suffix min. Each scan tests at most 1000 heights.
 */
package net.mcreator.stackableplanardimensions.procedures;

import net.mcreator.stackableplanardimensions.network.StackablePlanarDimensionsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class CheckManualProcedure {
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		// Without an entity there are no player variables to hold the counter, so nothing is
		// scanned.
		if (entity == null)
			return;
		{
			// The scan counter lives in the player variables, not a local, so it must be reset
			// before each scan. Every step is also synced to the client.
			double check = 0;
			StackablePlanarDimensionsModVariables.PlayerVariables _vars = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
			_vars.check = check;
			_vars.syncPlayerVariables(entity);
		}
		// Scan upward for the first non-air block in this column
		for (int index0 = 0; index0 < 1000; index0++) {
			{
				// The counter is raised before the test, so y 0 is never checked and the scan
				// covers y 1 to 1000; if all are air, minBuild keeps its old value and no message
				// is sent.
				double check = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).check + 1;
				StackablePlanarDimensionsModVariables.PlayerVariables _vars = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
				_vars.check = check;
				_vars.syncPlayerVariables(entity);
			}
			// BlockPos.containing floors x, the counter and z, so fractional coordinates select
			// the block they lie inside.
			if (!(world.getBlockState(BlockPos.containing(x, entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).check, z)).getBlock() == Blocks.AIR)) {
				{
					double check = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).check;
					StackablePlanarDimensionsModVariables.PlayerVariables _vars = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
					_vars.minBuild = check;
					_vars.syncPlayerVariables(entity);
				}
				if (!world.isClientSide() && world.getServer() != null) {
					// Example: with the first solid block at y 64 the text is 64.0max, because the
					// double keeps its decimal part when concatenated; the message goes to every
					// player's chat.
					world.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("" + entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).minBuild + ("max"))), false);
				}
				break;
			}
		}
		{
			double check = 0;
			StackablePlanarDimensionsModVariables.PlayerVariables _vars = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
			_vars.check = check;
			_vars.syncPlayerVariables(entity);
		}
		// Scan downward for the first non-air block in this column
		for (int index1 = 0; index1 < 1000; index1++) {
			{
				// Mirrors the upward scan from y -1 down to -1000, leaving maxBuild unchanged when
				// every tested block is air.
				double check = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).check - 1;
				StackablePlanarDimensionsModVariables.PlayerVariables _vars = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
				_vars.check = check;
				_vars.syncPlayerVariables(entity);
			}
			if (!(world.getBlockState(BlockPos.containing(x, entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).check, z)).getBlock() == Blocks.AIR)) {
				{
					double check = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).check;
					StackablePlanarDimensionsModVariables.PlayerVariables _vars = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
					_vars.maxBuild = check;
					_vars.syncPlayerVariables(entity);
				}
				if (!world.isClientSide() && world.getServer() != null) {
					world.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("" + entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).maxBuild + ("min"))), false);
				}
				break;
			}
		}
	}
}
