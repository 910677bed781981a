// Stand-in for Minecraft's Level: only what the mod and the stand-in server call.
package net.minecraft.world.level;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, "minecraft:overworld");
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, "minecraft:the_nether");
	public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, "minecraft:the_end");

	public abstract ResourceKey<Level> dimension();
}
