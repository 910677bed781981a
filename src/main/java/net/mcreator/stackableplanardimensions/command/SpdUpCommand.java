/*
 * Adds spd.up for permission level 4 and up and hands the running entity, or null from a source
 * without one, to MoveLayersProcedure, which moves it to the next layer.
 */
package net.mcreator.stackableplanardimensions.command;

import net.mcreator.stackableplanardimensions.procedures.MoveLayersProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class SpdUpCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("spd.up").requires(s -> s.hasPermission(4)).executes(arguments -> {
			Entity entity = arguments.getSource().getEntity();
			MoveLayersProcedure.execute(entity);
			return 0;
		}));
	}
}
