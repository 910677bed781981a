/*
 * Adds spd.down for permission level 4 and up and passes the running entity to
 * MoveLayersDownProcedure. From a source with no entity, such as the server console, that entity
 * is null. The result is always 0.
 */
package net.mcreator.stackableplanardimensions.command;

import net.mcreator.stackableplanardimensions.procedures.MoveLayersDownProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class SpdDownCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("spd.down").requires(s -> s.hasPermission(4)).executes(arguments -> {
			Entity entity = arguments.getSource().getEntity();
			MoveLayersDownProcedure.execute(entity);
			return 0;
		}));
	}
}
