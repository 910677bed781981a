// Stand-in for NeoForge's FMLPaths: the game directory the stand-in server was started with.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	GAMEDIR;

	private Path path = Path.of("").toAbsolutePath();

	public static void loadAbsolutePaths(Path gameDirectory) {
		GAMEDIR.path = gameDirectory.toAbsolutePath();
	}

	public Path get() {
		return path;
	}
}
