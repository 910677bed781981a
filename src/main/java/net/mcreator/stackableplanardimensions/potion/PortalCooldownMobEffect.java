/*
 * A beneficial mob effect with a fixed colour and no behaviour of its own.
 */
package net.mcreator.stackableplanardimensions.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PortalCooldownMobEffect extends MobEffect {
	public PortalCooldownMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6750055);
	}
}
