// Stand-in for Minecraft's Blocks: the few vanilla blocks the mod and the stand-in server use,
// registered under their ids.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = register("minecraft:air");
	public static final Block STONE = register("minecraft:stone");
	public static final Block VOID_AIR = register("minecraft:void_air");

	private static Block register(String id) {
		Block block = new Block(BlockBehaviour.Properties.of());
		Registry.of(Registries.BLOCK).register(id, block);
		return block;
	}
}
