// Stand-in for Minecraft's Entity, with NeoForge's data attachments: only what the mod and the
// stand-in server call.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.commands.CommandSource;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;

/**
 * Attachments here live only in memory, unlike NeoForge, which saves those built with a
 * serializer; teleportTo only swaps level and position and prints a [tp] line.
 */
public class Entity implements CommandSource {
	private final String name;
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	private Level level;
	private Vec3 position;

	public Entity(String name, Level level, Vec3 position) {
		this.name = name;
		this.level = level;
		this.position = position;
	}

	public Level level() {
		return level;
	}

	public MinecraftServer getServer() {
		return level.getServer();
	}

	public Vec3 position() {
		return position;
	}

	/** Pitch and yaw; nothing here turns an entity. */
	public Vec2 getRotationVector() {
		return new Vec2(0, 0);
	}

	public Component getName() {
		return Component.literal(name);
	}

	public Component getDisplayName() {
		return getName();
	}

	public double getX() {
		return position.x();
	}

	public double getY() {
		return position.y();
	}

	public double getZ() {
		return position.z();
	}

	public void teleportTo(ServerLevel level, double x, double y, double z) {
		this.level = level;
		this.position = new Vec3(x, y, z);
		System.out.println("[tp] " + name + " -> " + level.dimension().location() + " " + x + " " + y + " " + z);
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return (T) attachments.computeIfAbsent(type.get(), t -> type.get().createDefault());
	}

	public <T> void setData(Supplier<AttachmentType<T>> type, T data) {
		attachments.put(type.get(), data);
	}

	@Override
	public void sendSystemMessage(Component message) {
	}
}
