/*
 * Holds the mod's state in three places with different lifetimes. The static lists live in memory
 * only and are rebuilt from MapVariables.dimensionOrder. MapVariables is a single record per
 * world, kept in the overworld's data storage and written once it is marked dirty. PlayerVariables
 * sits on each entity as an attachment. Procedures read MapVariables through get, change its
 * fields, then call syncData so the change is saved.
 */
package net.mcreator.stackableplanardimensions.network;

import java.util.ArrayList;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class StackablePlanarDimensionsModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "stackable_planar_dimensions");
	/**
	 * An entity without this attachment gets a new PlayerVariables, with zeros and empty strings,
	 * on its first getData. No serializer is given, so these values are not saved with the entity.
	 */
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables",
			() -> AttachmentType.builder(() -> new PlayerVariables()).build());
	// The layer lists that CreateArraysProcedure builds from MapVariables.dimensionOrder.
	public static ArrayList<Object> dimList = new ArrayList<>();
	/**
	 * Index i of dimList, dimMin and dimMax describes one layer, and min and max are kept as text.
	 * For the default order, index 0 holds minecraft:overworld, "-65" and "320".
	 */
	public static ArrayList<Object> dimMin = new ArrayList<>();
	public static ArrayList<Object> dimMax = new ArrayList<>();
	public static boolean createdCheck = false;

	/**
	 * The world's variables: one instance, kept in the overworld's data storage and saved with the
	 * world.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "stackable_planar_dimensions_mapvars";
		public double array = 0;
		/**
		 * Layers are written as id*min!max, joined by ? and closed by $, for example
		 * minecraft:overworld*-65!320?minecraft:the_nether*-1!128$; text after the $ is not read
		 * as a layer.
		 */
		public String dimensionOrder = "";
		public boolean enableMod = false;
		public boolean entitiesTraveling = false;
		public boolean spawnPlatform = false;
		public boolean veilMantle = false;
		public boolean entitiesSpawnPlatform = false;
		public boolean destroyBlocks = false;
		public double teleportationThreshold = 0;
		public double teleportationDistance = 0;
		public double entityTravelDistance = 0;
		public double portalProtection = 0;
		public double teleportDelay = 0;

		/**
		 * A key absent from the tag reads as 0, false or an empty string, matching the field
		 * defaults, so a save without some key still loads.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.array = tag.getDouble("array");
			data.dimensionOrder = tag.getString("dimensionOrder");
			data.enableMod = tag.getBoolean("enableMod");
			data.entitiesTraveling = tag.getBoolean("entitiesTraveling");
			data.spawnPlatform = tag.getBoolean("spawnPlatform");
			data.veilMantle = tag.getBoolean("veilMantle");
			data.entitiesSpawnPlatform = tag.getBoolean("entitiesSpawnPlatform");
			data.destroyBlocks = tag.getBoolean("destroyBlocks");
			data.teleportationThreshold = tag.getDouble("teleportationThreshold");
			data.teleportationDistance = tag.getDouble("teleportationDistance");
			data.entityTravelDistance = tag.getDouble("entityTravelDistance");
			data.portalProtection = tag.getDouble("portalProtection");
			data.teleportDelay = tag.getDouble("teleportDelay");
			return data;
		}

		@Override
		public CompoundTag save(CompoundTag nbt) {
			nbt.putDouble("array", array);
			nbt.putString("dimensionOrder", dimensionOrder);
			nbt.putBoolean("enableMod", enableMod);
			nbt.putBoolean("entitiesTraveling", entitiesTraveling);
			nbt.putBoolean("spawnPlatform", spawnPlatform);
			nbt.putBoolean("veilMantle", veilMantle);
			nbt.putBoolean("entitiesSpawnPlatform", entitiesSpawnPlatform);
			nbt.putBoolean("destroyBlocks", destroyBlocks);
			nbt.putDouble("teleportationThreshold", teleportationThreshold);
			nbt.putDouble("teleportationDistance", teleportationDistance);
			nbt.putDouble("entityTravelDistance", entityTravelDistance);
			nbt.putDouble("portalProtection", portalProtection);
			nbt.putDouble("teleportDelay", teleportDelay);
			return nbt;
		}

		/** Marks the variables to be saved with the world. */
		public void syncData(LevelAccessor world) {
			this.setDirty();
		}

		public static MapVariables get(LevelAccessor world) {
			// Every dimension gets the overworld's single record, created empty on first use; the
			// null data-fix type means the stored tag is read with no upgrade step.
			return world.getServer().overworld().getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load, null), DATA_NAME);
		}
	}

	/** Kept on each entity as the PLAYER_VARIABLES attachment. */
	public static class PlayerVariables {
		public double current = 0;
		public double check = 0;
		public double minBuild = 0;
		public double maxBuild = 0;
		public String dimCheck = "";
		public String dimGo = "";
		/**
		 * After an upward move this holds text such as minecraft:the_nether&up&.
		 */
		public String teleport = "";

		public void syncPlayerVariables(Entity entity) {
			entity.setData(PLAYER_VARIABLES, this);
		}
	}
}
