/*
 * Registers the mod's single block, "p_block", on a NeoForge deferred block register in the
 * "stackable_planar_dimensions" namespace; the block itself is built by PBlockBlock's constructor
 * when registration runs.
 */
package net.mcreator.stackableplanardimensions.init;

import net.mcreator.stackableplanardimensions.block.PBlockBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class StackablePlanarDimensionsModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("stackable_planar_dimensions");
	/**
	 * This id is the block the layer-move procedures place with setblock as
	 * stackable_planar_dimensions:p_block.
	 */
	public static final DeferredBlock<Block> P_BLOCK = REGISTRY.register("p_block", PBlockBlock::new);
}
