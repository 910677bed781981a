// Stand-in for Minecraft's Commands: the mod's commands run through the Brigadier dispatcher,
// and the vanilla commands the mod sends (execute in ... run, tp, setblock, tellraw @s) are
// carried out here.
package net.minecraft.commands;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

public class Commands {
	private static final Pattern EXECUTE_IN = Pattern.compile("execute in (\\S+) run (.+)");
	private static final Pattern TP = Pattern.compile("tp (\\S+) (\\S+) (\\S+)");
	private static final Pattern SETBLOCK = Pattern.compile("setblock (\\S+) (\\S+) (\\S+) (\\S+)");
	private static final Pattern TELLRAW = Pattern.compile("tellraw @s (.+)");
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	/** Runs one command line, with or without its leading slash; a failure is told to the source. */
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		try {
			perform(source, command.startsWith("/") ? command.substring(1) : command);
		} catch (CommandSyntaxException e) {
			source.sendFailure(Component.literal(e.getMessage()));
		} catch (RuntimeException e) {
			source.sendFailure(Component.literal("An unexpected error occurred trying to execute that command: " + e));
		}
	}

	/**
	 * Only these four shapes, plus the dispatcher's own commands, are known here, matched by
	 * pattern; in Minecraft, tp, setblock, execute and tellraw are dispatcher nodes with selectors
	 * and full argument syntax.
	 */
	private void perform(CommandSourceStack source, String command) throws CommandSyntaxException {
		Matcher m;
		if ((m = EXECUTE_IN.matcher(command)).matches()) {
			ServerLevel level = source.getServer().getLevel(ResourceKey.create(Registries.DIMENSION, m.group(1)));
			if (level == null)
				throw new CommandSyntaxException("Unknown dimension '" + m.group(1) + "'");
			perform(source.withLevel(level), m.group(2));
		} else if ((m = TP.matcher(command)).matches()) {
			Entity entity = source.getEntity();
			if (entity == null)
				throw new CommandSyntaxException("An entity is required to run this command here");
			Vec3 to = position(source, m);
			entity.teleportTo(source.getLevel(), to.x(), to.y(), to.z());
		} else if ((m = SETBLOCK.matcher(command)).matches()) {
			Block block = Registry.of(Registries.BLOCK).get(m.group(4));
			if (block == null)
				throw new CommandSyntaxException("Unknown block type '" + m.group(4) + "'");
			Vec3 at = position(source, m);
			if (!source.getLevel().setBlockAndUpdate(BlockPos.containing(at.x(), at.y(), at.z()), block.defaultBlockState()))
				throw new CommandSyntaxException("Cannot place block outside of the world");
		} else if ((m = TELLRAW.matcher(command)).matches()) {
			// Only @s is read and only plain text survives; Minecraft's tellraw takes any target
			// selector and keeps the component's styling.
			if (!(source.getEntity() instanceof ServerPlayer player))
				throw new CommandSyntaxException("No player was found");
			player.sendSystemMessage(Component.literal(text(JsonParser.parseString(m.group(1)))));
		} else {
			dispatcher.execute(command, source);
		}
	}

	/** Groups 1 to 3 of m as x y z, each absolute or ~ / ~n from the source's position. */
	private static Vec3 position(CommandSourceStack source, Matcher m) {
		Vec3 origin = source.getPosition();
		return new Vec3(coordinate(m.group(1), origin.x()), coordinate(m.group(2), origin.y()), coordinate(m.group(3), origin.z()));
	}

	/**
	 * Only absolute and ~ coordinates are read, so the ^ form Minecraft accepts fails to parse. A
	 * whole-number x or z for tp is used as given, where Minecraft adds 0.5 to centre it in the
	 * block.
	 */
	private static double coordinate(String word, double origin) {
		if (!word.startsWith("~"))
			return Double.parseDouble(word);
		return word.length() == 1 ? origin : origin + Double.parseDouble(word.substring(1));
	}

	/** The text of a chat component: a string, an object's "text", or the parts of an array. */
	private static String text(JsonElement component) {
		if (component.isJsonArray()) {
			StringBuilder text = new StringBuilder();
			for (JsonElement part : component.getAsJsonArray())
				text.append(text(part));
			return text.toString();
		}
		if (component.isJsonObject())
			return component.getAsJsonObject().has("text") ? component.getAsJsonObject().get("text").getAsString() : "";
		return component.getAsString();
	}
}
