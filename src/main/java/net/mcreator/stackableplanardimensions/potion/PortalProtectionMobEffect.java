/*
 * Declares the portal protection status effect as beneficial, giving it only a category and a
 * particle colour, with no behaviour of its own.
 */
package net.mcreator.stackableplanardimensions.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PortalProtectionMobEffect extends MobEffect {
	public PortalProtectionMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6750055);
	}
}
