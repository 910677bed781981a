/*
 * Moves the entity one layer up the order held in dimList. It finds the entry that matches the
 * entity's current dimension, then teleports the entity at unchanged coordinates into the next
 * entry, wrapping from the last entry back to the first. A p_block is then placed one block below
 * the arrival point. If no entry matches, or the list is empty, the entity stays where it is.
 */
package net.mcreator.stackableplanardimensions.procedures;

import net.mcreator.stackableplanardimensions.network.StackablePlanarDimensionsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class MoveLayersProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String dimCheck = "";
		double arrayID = 0;
		double sendArray = 0;
		arrayID = 0;
		for (int index0 = 0; index0 < StackablePlanarDimensionsModVariables.dimList.size(); index0++) {
			dimCheck = ((StackablePlanarDimensionsModVariables.dimList).get((int) (arrayID)) instanceof String _s ? _s : "");
			// The comparison is against the dimension ResourceKey's toString, so each entry must
			// be a full id such as "minecraft:the_nether".
			if ((("" + entity.level().dimension())).equals("ResourceKey[minecraft:dimension / " + dimCheck + "]")) {
				// For example, with three entries, index 2 gives 3 >= 3, so sendArray becomes 0;
				// index 0 gives 1.
				if (arrayID + 1 >= (StackablePlanarDimensionsModVariables.dimList).size()) {
					sendArray = 0;
				} else {
					sendArray = arrayID + 1;
				}
				// The command runs as the entity at permission level 4, so the relative
				// coordinates resolve to its position. It is skipped on the client side.
				if (!((entity)).level().isClientSide() && ((entity)).getServer() != null)
					((entity)).getServer().getCommands()
							.performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, ((entity)).position(), ((entity)).getRotationVector(),
											((entity)).level() instanceof ServerLevel _level ? _level : null, 4, ((entity)).getName().getString(), ((entity)).getDisplayName(),
											((entity)).level().getServer(), (entity)),
									("/execute in "
											+ ((StackablePlanarDimensionsModVariables.dimList).get((int) (sendArray)) instanceof String _s ? _s : "") + " run tp ~ ~ ~"));
				// Setting the block one below the unchanged coordinates puts the p_block under the
				// arrival spot in the target dimension.
				if (!((entity)).level().isClientSide() && ((entity)).getServer() != null)
					((entity)).getServer().getCommands()
							.performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, ((entity)).position(), ((entity)).getRotationVector(),
											((entity)).level() instanceof ServerLevel _level ? _level : null, 4, ((entity)).getName().getString(), ((entity)).getDisplayName(),
											((entity)).level().getServer(), (entity)),
									("/execute in " + ((StackablePlanarDimensionsModVariables.dimList).get((int) (sendArray)) instanceof String _s ? _s : "")
											+ " run setblock ~ ~-1 ~ stackable_planar_dimensions:p_block"));
				// Stopping at the first match moves the entity exactly one step.
				break;
			} else {
				arrayID = arrayID + 1;
			}
		}
	}
}
