// Stand-in for Minecraft's CommandSource: only what the mod and the stand-in server call.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	/** A source that is told nothing. */
	CommandSource NULL = message -> {
	};

	void sendSystemMessage(Component message);
}
