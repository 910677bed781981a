/*
 * Wires the mod into NeoForge. The constructor attaches the block, mob effect and attachment
 * registers to the mod bus, then subscribes handlers on the game bus. Each server-side level load
 * fires once per dimension and runs UltiConfigProcedure, so the config is read again and the layer
 * lists are rebuilt as each level comes up. The five command classes add their commands when the
 * command registration event fires.
 */
package net.mcreator.stackableplanardimensions;

import net.mcreator.stackableplanardimensions.command.SpdCheckarrayCommand;
import net.mcreator.stackableplanardimensions.command.SpdDownCommand;
import net.mcreator.stackableplanardimensions.command.SpdHeightCommand;
import net.mcreator.stackableplanardimensions.command.SpdRandomizeCommand;
import net.mcreator.stackableplanardimensions.command.SpdUpCommand;
import net.mcreator.stackableplanardimensions.init.StackablePlanarDimensionsModBlocks;
import net.mcreator.stackableplanardimensions.init.StackablePlanarDimensionsModMobEffects;
import net.mcreator.stackableplanardimensions.network.StackablePlanarDimensionsModVariables;
import net.mcreator.stackableplanardimensions.procedures.UltiConfigProcedure;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.LevelEvent;

@Mod("stackable_planar_dimensions")
public class StackablePlanarDimensionsMod {
	public StackablePlanarDimensionsMod(IEventBus modEventBus) {
		// Deferred registers only create their entries once they are attached to the mod bus here;
		// a register left out would leave its objects unregistered.
		StackablePlanarDimensionsModBlocks.REGISTRY.register(modEventBus);
		StackablePlanarDimensionsModMobEffects.REGISTRY.register(modEventBus);
		StackablePlanarDimensionsModVariables.ATTACHMENT_TYPES.register(modEventBus);
		// Each level that loads on the server loads, repairs or creates the config and builds the
		// layer lists.
		NeoForge.EVENT_BUS.addListener(LevelEvent.Load.class, event -> {
			if (!event.getLevel().isClientSide())
				UltiConfigProcedure.execute(event.getLevel());
		});
		NeoForge.EVENT_BUS.register(SpdHeightCommand.class);
		NeoForge.EVENT_BUS.register(SpdRandomizeCommand.class);
		NeoForge.EVENT_BUS.register(SpdUpCommand.class);
		NeoForge.EVENT_BUS.register(SpdDownCommand.class);
		NeoForge.EVENT_BUS.register(SpdCheckarrayCommand.class);
	}
}
