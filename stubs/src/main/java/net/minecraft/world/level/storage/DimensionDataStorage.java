// Stand-in for Minecraft's DimensionDataStorage: saved data by name, read from and written to
// <level folder>/data/<name>.dat.
package net.minecraft.world.level.storage;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * The factory's DataFixTypes is ignored here, while Minecraft upgrades older saved data with it
 * before deserializing.
 */
public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Path folder;

	public DimensionDataStorage(Path folder) {
		this.folder = folder;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		return (T) cache.computeIfAbsent(name, n -> {
			Path file = folder.resolve(n + ".dat");
			return Files.exists(file) ? factory.deserializer().apply(CompoundTag.read(file)) : factory.constructor().get();
		});
	}

	public void save() {
		cache.forEach((name, data) -> {
			if (data.isDirty()) {
				data.save(new CompoundTag()).write(folder.resolve(name + ".dat"));
				data.setDirty(false);
			}
		});
	}
}
