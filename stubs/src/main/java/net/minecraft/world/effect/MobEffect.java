// Stand-in for Minecraft's MobEffect: only what the mod calls. Nothing here applies effects, so
// the category and colour are not kept.
package net.minecraft.world.effect;

public class MobEffect {
	protected MobEffect(MobEffectCategory category, int color) {
	}
}
