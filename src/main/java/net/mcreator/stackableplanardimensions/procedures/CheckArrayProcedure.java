/*
 * Reads the numeric "array" command argument and uses it as an index into the three shared lists
 * that CreateArraysProcedure fills. It then broadcasts that entry's dimension id, min value and
 * max value to every player as one system message.
 */
package net.mcreator.stackableplanardimensions.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.stackableplanardimensions.network.StackablePlanarDimensionsModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;

public class CheckArrayProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// The message is sent only on the server side. The double argument is cast to int, so 1.7
		// reads index 1. Any element that is not a String prints as an empty string.
		if (!world.isClientSide() && world.getServer() != null)
			world.getServer().getPlayerList()
					.broadcastSystemMessage(
							Component.literal(
									"dimlist " + (StackablePlanarDimensionsModVariables.dimList.get((int) DoubleArgumentType.getDouble(arguments, "array")) instanceof String _s ? _s : "")
											+ " dimmin "
											+ (StackablePlanarDimensionsModVariables.dimMin.get((int) DoubleArgumentType.getDouble(arguments, "array")) instanceof String _s ? _s : "") + " dimmax "
											+ (StackablePlanarDimensionsModVariables.dimMax.get((int) DoubleArgumentType.getDouble(arguments, "array")) instanceof String _s ? _s : "")),
							false);
	}
}
