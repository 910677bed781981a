/*
 * Adds spd.checkarray for sources with permission level 4 or more. It takes one number and passes
 * the level and the whole context to CheckArrayProcedure, which reads the number itself.
 */
package net.mcreator.stackableplanardimensions.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.stackableplanardimensions.procedures.CheckArrayProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class SpdCheckarrayCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("spd.checkarray").requires(s -> s.hasPermission(4))
				.then(Commands.argument("array", DoubleArgumentType.doubleArg()).executes(arguments -> {
					ServerLevel world = arguments.getSource().getLevel();
					CheckArrayProcedure.execute(world, arguments);
					return 0;
				})));
	}
}
