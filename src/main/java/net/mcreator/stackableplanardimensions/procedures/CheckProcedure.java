/*
 * Finds the first air block above and below y 0 in the column at x and z, storing the upward hit
 * in minBuild and the downward hit in maxBuild among the entity's player variables. The two scans
 * run in order through the shared counter check, each testing at most 1000 heights, and every
 * change is synced; nothing is announced.
 */
package net.mcreator.stackableplanardimensions.procedures;

import net.mcreator.stackableplanardimensions.network.StackablePlanarDimensionsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class CheckProcedure {
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Both scans share the player variable check, so it is reset before each one.
			double check = 0;
			StackablePlanarDimensionsModVariables.PlayerVariables _vars = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
			_vars.check = check;
			_vars.syncPlayerVariables(entity);
		}
		// Scan upward for the first air block in this column
		for (int index0 = 0; index0 < 1000; index0++) {
			{
				// Incrementing first means the scan tests y 1 to 1000; for example, if y 1 to 63
				// are solid, the counter stops at 64 and minBuild becomes 64.
				double check = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).check + 1;
				StackablePlanarDimensionsModVariables.PlayerVariables _vars = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
				_vars.check = check;
				_vars.syncPlayerVariables(entity);
			}
			if (world.getBlockState(BlockPos.containing(x, entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).check, z)).getBlock() == Blocks.AIR) {
				{
					double check = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).check;
					StackablePlanarDimensionsModVariables.PlayerVariables _vars = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
					_vars.minBuild = check;
					_vars.syncPlayerVariables(entity);
				}
				// Without a hit in 1000 steps the loop ends with minBuild unchanged and the
				// counter left at 1000 until the reset below.
				break;
			}
		}
		{
			double check = 0;
			StackablePlanarDimensionsModVariables.PlayerVariables _vars = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
			_vars.check = check;
			_vars.syncPlayerVariables(entity);
		}
		// Scan downward for the first air block in this column
		for (int index1 = 0; index1 < 1000; index1++) {
			{
				// Tests y -1 down to -1000, so an air block at y -1 sets maxBuild to -1 at once.
				double check = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).check - 1;
				StackablePlanarDimensionsModVariables.PlayerVariables _vars = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
				_vars.check = check;
				_vars.syncPlayerVariables(entity);
			}
			if (world.getBlockState(BlockPos.containing(x, entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).check, z)).getBlock() == Blocks.AIR) {
				{
					double check = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).check;
					StackablePlanarDimensionsModVariables.PlayerVariables _vars = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
					_vars.maxBuild = check;
					_vars.syncPlayerVariables(entity);
				}
				break;
			}
		}
	}
}
