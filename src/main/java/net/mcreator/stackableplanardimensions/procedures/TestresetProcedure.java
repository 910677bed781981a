/*
 * Resets the stored dimension index to zero and syncs it, so the next TestProcedure call shows the
 * first list entry, minecraft:overworld.
 */
package net.mcreator.stackableplanardimensions.procedures;

import java.util.ArrayList;

import net.mcreator.stackableplanardimensions.network.StackablePlanarDimensionsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;

public class TestresetProcedure {
	public static void execute(LevelAccessor world) {
		double rand = 0;
		double check = 0;
		double prevCheck = 0;
		String tempDimGo = "";
		String tempDimCheck = "";
		String test1 = "";
		String test2 = "";
		boolean abort = false;
		ArrayList<String> dimList = new ArrayList<>();
		StackablePlanarDimensionsModVariables.MapVariables.get(world).array = 0;
		// Syncing after the assignment pushes the zero to clients, and the broadcast below then
		// reports 0 to every player on the server.
		StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
		if (!world.isClientSide() && world.getServer() != null)
			world.getServer().getPlayerList()
					.broadcastSystemMessage(Component.literal("" + (StackablePlanarDimensionsModVariables.MapVariables.get(world).array)), false);
	}
}
