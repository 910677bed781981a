// Stand-in for NeoForge's RegisterEvent: posted once on the mod bus, when registers add their
// entries.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
	public <T> void register(ResourceKey<? extends Registry<T>> registryKey, String id, T value) {
		Registry.of(registryKey).register(id, value);
	}
}
