/*
 * Declares a deferred mob-effect register in the "stackable_planar_dimensions" namespace and puts
 * two effects on it, portal_protection and portal_cooldown. Each supplier builds its effect only
 * when the registry fires, and the holders give access to the registered instances after that.
 */
package net.mcreator.stackableplanardimensions.init;

import net.mcreator.stackableplanardimensions.potion.PortalCooldownMobEffect;
import net.mcreator.stackableplanardimensions.potion.PortalProtectionMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class StackablePlanarDimensionsModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "stackable_planar_dimensions");
	public static final DeferredHolder<MobEffect, MobEffect> PORTAL_PROTECTION = REGISTRY.register("portal_protection", () -> new PortalProtectionMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> PORTAL_COOLDOWN = REGISTRY.register("portal_cooldown", () -> new PortalCooldownMobEffect());
}
