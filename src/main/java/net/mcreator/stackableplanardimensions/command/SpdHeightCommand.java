/*
 * Adds spd.height for permission level 4 and up. It hands CheckHeightProcedure the source's level,
 * the x and z of the source position (no y) and the running entity, which may be null. It always
 * returns 0.
 */
package net.mcreator.stackableplanardimensions.command;

import net.mcreator.stackableplanardimensions.procedures.CheckHeightProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class SpdHeightCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("spd.height").requires(s -> s.hasPermission(4)).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			double x = arguments.getSource().getPosition().x();
			double z = arguments.getSource().getPosition().z();
			Entity entity = arguments.getSource().getEntity();
			CheckHeightProcedure.execute(world, x, z, entity);
			return 0;
		}));
	}
}
