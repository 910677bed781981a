// Stand-in for Minecraft's ServerPlayer: a player who keeps, and prints, the chat lines it is
// sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Each message is kept in received and printed to standard output rather than sent to a client.
 */
public class ServerPlayer extends Entity {
	public final List<String> received = new ArrayList<>();
	private final int permissionLevel;

	public ServerPlayer(String name, ServerLevel level, Vec3 position, int permissionLevel) {
		super(name, level, position);
		this.permissionLevel = permissionLevel;
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, position(), getRotationVector(), (ServerLevel) level(), permissionLevel, getName().getString(), getDisplayName(), getServer(), this);
	}

	@Override
	public void sendSystemMessage(Component message) {
		received.add(message.getString());
		System.out.println("[" + getName().getString() + "] " + message.getString());
	}
}
