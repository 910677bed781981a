package net.mcreator.stackableplanardimensions.procedures;

import java.io.File;

import net.minecraft.world.level.LevelAccessor;
import net.neoforged.fml.loading.FMLPaths;

public class ConfigProcedure {
	/**
	 * Runs after UltiConfigProcedure has written a new config file: reading it back the same way
	 * fills the map variables and builds the lists. If the file could not be made, it does nothing,
	 * so the two never call each other in a loop.
	 */
	public static void execute(LevelAccessor world) {
		if (new File(FMLPaths.GAMEDIR.get().toString() + "/config/", File.separator + "stackable-planar-dimensions.json").exists())
			UltiConfigProcedure.execute(world);
	}
}
