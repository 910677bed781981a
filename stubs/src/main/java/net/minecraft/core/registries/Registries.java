// Stand-in for Minecraft's Registries: only what the mod and the stand-in server call.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Registries {
	public static final ResourceKey<Registry<Block>> BLOCK = ResourceKey.createRegistryKey("minecraft:block");
	public static final ResourceKey<Registry<MobEffect>> MOB_EFFECT = ResourceKey.createRegistryKey("minecraft:mob_effect");
	public static final ResourceKey<Registry<Level>> DIMENSION = ResourceKey.createRegistryKey("minecraft:dimension");
}
