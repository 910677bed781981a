package net.mcreator.stackableplanardimensions.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The platform block the layer procedures place under an arriving entity.
 */
public class PBlockBlock extends Block {
	public PBlockBlock() {
		super(BlockBehaviour.Properties.of().strength(1f, 10f));
	}
}
