package net.mcreator.stackableplanardimensions.procedures;

import java.util.ArrayList;

import net.mcreator.stackableplanardimensions.network.StackablePlanarDimensionsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;

public class TestProcedure {
	public static void execute(LevelAccessor world) {
		boolean abort = false;
		boolean abort2 = false;
		double rand = 0;
		double check = 0;
		double prevCheck = 0;
		double arrayID = 0;
		String tempDimGo = "";
		String tempDimCheck = "";
		ArrayList<String> dimList = new ArrayList<>();
		// Clearing first keeps the shared list at exactly these five entries, instead of growing
		// by five on every call.
		StackablePlanarDimensionsModVariables.dimList.clear();
		if (!world.isClientSide() && world.getServer() != null)
			world.getServer().getPlayerList()
					.broadcastSystemMessage(Component.literal("" + (StackablePlanarDimensionsModVariables.MapVariables.get(world).array)), false);
		// Insertion order fixes the index mapping: 0 is the overworld and 4 is first_layer.
		StackablePlanarDimensionsModVariables.dimList.add("minecraft:overworld");
		StackablePlanarDimensionsModVariables.dimList.add("aether:the_aether");
		StackablePlanarDimensionsModVariables.dimList.add("minecraft:the_end");
		StackablePlanarDimensionsModVariables.dimList.add("minecraft:the_nether");
		StackablePlanarDimensionsModVariables.dimList.add("infinite_abyss:first_layer");
		// Shows the dimension at the current index, then advances the index
		if (!world.isClientSide() && world.getServer() != null)
			world.getServer().getPlayerList().broadcastSystemMessage(Component.literal(StackablePlanarDimensionsModVariables.dimList
					.get((int) (StackablePlanarDimensionsModVariables.MapVariables.get(world).array)) instanceof String _s ? _s : ""), false);
		// The index is stored in map data and synced, so each call shows the next entry. The
		// lookup above needs it between 0 and 4, so after the last entry it wraps to the first.
		StackablePlanarDimensionsModVariables.MapVariables.get(world).array = ((StackablePlanarDimensionsModVariables.MapVariables.get(world).array) + 1) % StackablePlanarDimensionsModVariables.dimList.size();
		StackablePlanarDimensionsModVariables.MapVariables.get(world).syncData(world);
	}
}
