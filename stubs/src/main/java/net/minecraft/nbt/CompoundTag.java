// Stand-in for Minecraft's CompoundTag: named doubles, strings and booleans, kept on disk as JSON
// rather than NBT.
package net.minecraft.nbt;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Booleans stay apart from numbers here: getDouble of a boolean gives 0, getBoolean of a number
 * false; Minecraft keeps booleans as bytes, readable as numbers.
 */
public class CompoundTag {
	private final Map<String, Object> values;

	public CompoundTag() {
		this(new LinkedHashMap<>());
	}

	private CompoundTag(Map<String, Object> values) {
		this.values = values;
	}

	public static CompoundTag read(Path file) {
		try (Reader reader = Files.newBufferedReader(file)) {
			return new CompoundTag(new Gson().fromJson(reader, new TypeToken<LinkedHashMap<String, Object>>() {
			}.getType()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void write(Path file) {
		try {
			Files.createDirectories(file.getParent());
			try (Writer writer = Files.newBufferedWriter(file)) {
				new Gson().toJson(values, writer);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, value);
	}

	public double getDouble(String key) {
		return values.get(key) instanceof Number number ? number.doubleValue() : 0;
	}

	public String getString(String key) {
		return values.get(key) instanceof String string ? string : "";
	}

	public boolean getBoolean(String key) {
		return values.get(key) instanceof Boolean bool && bool;
	}
}
