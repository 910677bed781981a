/*
 * Moves an entity between the stacked dimensions listed in
 * StackablePlanarDimensionsModVariables.dimList when it comes within six blocks of a dimension's
 * floor or ceiling, and finishes a pending move on a later call. Heights come from the parallel
 * dimMin and dimMax lists as numeric strings, or, when an entry ends with "s", from scanning the
 * column at x, z for a marker block; scan results go into the capability's minBuildHeight and
 * maxBuildHeight. Starting a move writes the target dimension plus an "&do&" or "&up&" tag into
 * the capability field TP and teleports the entity to y 100000 there. A call that finds a tagged
 * TP places the entity eight blocks inside the target's ceiling or floor, clears blocks at feet
 * and head, optionally adds a platform, grants a short protection effect and resets TP to "none".
 * State passes between calls only through the player-variables capability, which is synced after
 * each write.
 */
package net.mcreator.stackableplanardimensions.procedures;

import com.google.gson.JsonObject;

import java.io.File;

import net.mcreator.stackableplanardimensions.init.StackablePlanarDimensionsModItems;
import net.mcreator.stackableplanardimensions.init.StackablePlanarDimensionsModMobEffects;
import net.mcreator.stackableplanardimensions.network.StackablePlanarDimensionsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * Stateless holder for the procedure; everything it remembers between calls lives in the entity's
 * player-variables capability and in the mod's shared dimension lists.
 */
public class LayersBackupProcedure {
	/**
	 * x and z serve as the column for every block scan and as the target x and z of the arrival
	 * teleport, while the move-triggering window is tested against the entity's own y. Nothing
	 * happens when enableMod is off or while VEIL_MANTLE is in either checked slot.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		// Every later step reads or writes the entity's capability, so a null entity ends the call
		// at once.
		if (entity == null)
			return;
		String tempDimCheck = "";
		String tempDimGo = "";
		String test1 = "";
		String test2 = "";
		String minOverride1 = "";
		String maxOverride1 = "";
		String minOverride2 = "";
		String maxOverride2 = "";
		boolean abort = false;
		boolean abort2 = false;
		double check = 0;
		double prevCheck = 0;
		double arrayID = 0;
		File yadda = new File("");
		JsonObject my_json_object1 = new JsonObject();
		JsonObject my_json_object2 = new JsonObject();
		JsonObject my_json_object3 = new JsonObject();
		// enableMod comes from the per-world saved map variables; with it false the whole
		// procedure, including a pending arrival, is skipped.
		if (StackablePlanarDimensionsModVariables.MapVariables.get(world).enableMod) {
			// Non-living entities get ItemStack.f_41583_ for both checks. Having VEIL_MANTLE in
			// either checked slot skips all layer handling for this call, so a pending TP stays
			// set until a later call without it.
			if (((entity instanceof LivingEntity _entGetArmor) ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41720_() != StackablePlanarDimensionsModItems.VEIL_MANTLE.get()
					&& ((entity instanceof LivingEntity _entGetArmor) ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() != StackablePlanarDimensionsModItems.VEIL_MANTLE.get()) {
				{
					// current is the capability's scan cursor; starting it at 0 makes the upward
					// scan test y = 1 first, because the increment happens before the block test.
					double _setval = 0;
					// The write goes through ifPresent, so an entity without this capability keeps
					// nothing; every read then falls back to a newly built default object.
					entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.current = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Upward scan, at most 1000 steps covering y = 1 to 1000. If the marker never
				// appears, maxBuildHeight keeps its previous value and current ends at 1000.
				for (int index0 = 0; index0 < (int) (1000); index0++) {
					{
						// The cursor is read back from the capability on every pass rather than
						// held in a local, so the step depends on the previous write having
						// landed.
						double _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current + 1);
						entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.current = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// BlockPos.m_274561_ turns the double x, the cursor and the double z into a
					// block position; the first y whose block is Blocks.f_50626_ is taken as the
					// ceiling.
					if (Blocks.f_50626_ == world
							.m_8055_(BlockPos.m_274561_(x, (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current, z)).m_60734_()) {
						{
							// Copies the cursor value at the hit, e.g. a marker at y 320 stores
							// 320.0 as maxBuildHeight.
							double _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current);
							entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.maxBuildHeight = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Stopping at the first hit keeps the lowest marker above 0; without the
						// break, any higher marker in the column would overwrite maxBuildHeight.
						break;
					}
				}
				{
					// Reset the cursor so the downward scan starts just below 0 instead of
					// continuing from where the upward scan stopped.
					double _setval = 0;
					entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.current = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Downward scan over y = -1 to -1000; e.g. a marker at y -64 stops it after 64
				// steps with minBuildHeight -64.0. With no marker, minBuildHeight is left as it
				// was.
				for (int index1 = 0; index1 < (int) (1000); index1++) {
					{
						double _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current - 1);
						entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.current = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (Blocks.f_50626_ == world
							.m_8055_(BlockPos.m_274561_(x, (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current, z)).m_60734_()) {
						{
							// Records the first marker found at or below -1 as the floor.
							double _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current);
							entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.minBuildHeight = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						break;
					}
				}
				// An "&up&" tag means an earlier call sent the entity up through a ceiling into
				// the dimension named in TP at y 100000; this branch places it just above that
				// dimension's floor.
				if ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).TP.contains("&up&")) {
					// currentMin "s" means the target floor is found by scanning. It is replaced
					// by the floor just scanned at x, z in the world passed to this call, as a
					// string such as "-64.0".
					if ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).currentMin.equals("s")) {
						{
							// Concatenating with "" keeps the double's text form, which convert
							// below parses back into a number.
							String _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).minBuildHeight + "");
							entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.currentMin = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							// A numeric currentMin is written back unchanged; the write still
							// triggers a sync.
							String _setval = (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).currentMin;
							entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.currentMin = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					{
						Entity _ent = entity;
						// Commands are dispatched only on the server side with a server present.
						// The source sits at the entity's position with permission level 4, so the
						// commands do not depend on the player's own permission level.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// Drops the last four characters (the tag) from TP to get the
							// dimension id and lands the entity eight blocks above the floor; e.g.
							// TP "mod:layer2&up&", currentMin "-64.0", x 10.5, z 3.0 builds
							// "/execute in mod:layer2 run tp 10.5 -56.0 3.0".
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"/execute in " + (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).TP
											.substring(0, (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).TP.length()
													- 4)
											+ " run tp " + (x * 1) + " "
											+ (new Object() {
												// Parses a trimmed height string. Text that does not
												// parse yields 0, which here would put the entity at
												// y 8.
												public double convert(String string) {
													try {
														return Double.parseDouble(string.trim());
													} catch (Exception e) {
													}
													return 0;
												}
											}.convert((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).currentMin)
													+ 8)
											+ " " + (z * 1));
						}
					}
					// Tests the block at the arrival feet height (floor + 8) with m_60815_. If it
					// passes and the entity is not a spectator, that block is broken with drops so
					// the entity does not arrive inside it.
					if (world.m_8055_(BlockPos.m_274561_(x, new Object() {
						public double convert(String string) {
							try {
								return Double.parseDouble(string.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).currentMin) + 8, z)).m_60815_()
							&& !(new Object() {
								// Spectator test: server players are read from their game mode
								// directly, and client-side players through the local connection's
								// player info, which is null-checked first. Any other entity
								// counts as not a spectator.
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer)
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									else
										return false;
								}
							}.checkGamemode(entity))) {
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								// ~ ~ ~ resolves against a source built here from the entity's
								// position after the tp command ran, so it targets the arrival
								// spot.
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null,
												4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"setblock ~ ~ ~ air destroy");
							}
						}
					}
					// Same test one block higher (floor + 9) for head space; setblock ~ ~1 ~
					// clears that block.
					if (world.m_8055_(BlockPos.m_274561_(x, new Object() {
						public double convert(String string) {
							try {
								return Double.parseDouble(string.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).currentMin) + 9, z)).m_60815_()
							&& !(new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer)
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									else
										return false;
								}
							}.checkGamemode(entity))) {
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null,
												4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"setblock ~ ~1 ~ air destroy");
							}
						}
					}
					// With the spawnPlatform map option on, p_block goes two blocks below the
					// entity, only if that spot is air; keep mode leaves any existing block
					// untouched.
					if (StackablePlanarDimensionsModVariables.MapVariables.get(world).spawnPlatform) {
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null,
												4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"/execute if block ~ ~-2 ~ air run setblock ~ ~-2 ~ stackable_planar_dimensions:p_block keep");
							}
						}
					}
					// Adds PORTAL_PROTECTION for 200 ticks (10 seconds at 20 ticks per second) at
					// amplifier 0, ambient, with particles hidden; only on the server side.
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(StackablePlanarDimensionsModMobEffects.PORTAL_PROTECTION.get(), (int) 200, 0, true, false));
					}
					{
						// Resetting TP to "none" makes the arrival run once. It also makes the
						// "&do&" test below fail for this call, since "none" holds neither tag.
						String _setval = "none";
						entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TP = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// An "&do&" tag means the entity left a dimension through its floor; this branch
				// places it eight blocks under the target dimension's ceiling.
				if ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).TP.contains("&do&")) {
					// When currentMax is "s", both scans run again in the world passed to this
					// call, and the ceiling found becomes currentMax.
					if ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).currentMax.equals("s")) {
						{
							double _setval = 0;
							entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.current = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Same upward marker scan as at the top of the method, y = 1 to 1000,
						// storing the first hit as maxBuildHeight.
						for (int index2 = 0; index2 < (int) (1000); index2++) {
							{
								double _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current + 1);
								entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.current = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (Blocks.f_50626_ == world
									.m_8055_(BlockPos.m_274561_(x, (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current, z))
									.m_60734_()) {
								{
									double _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current);
									entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.maxBuildHeight = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								break;
							}
						}
						{
							double _setval = 0;
							entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.current = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// The downward scan repeats the earlier one, y = -1 to -1000, storing the
						// first hit as minBuildHeight.
						for (int index3 = 0; index3 < (int) (1000); index3++) {
							{
								double _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current - 1);
								entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.current = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (Blocks.f_50626_ == world
									.m_8055_(BlockPos.m_274561_(x, (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current, z))
									.m_60734_()) {
								{
									double _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current);
									entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.minBuildHeight = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								break;
							}
						}
						{
							// maxBuildHeight + "" turns e.g. 320.0 into "320.0", the form convert
							// parses back in the tp command.
							String _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).maxBuildHeight + "");
							entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.currentMax = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							// A numeric currentMax is rewritten unchanged, which only causes a
							// sync.
							String _setval = (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).currentMax;
							entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.currentMax = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// Strips the tag from TP and teleports to the ceiling minus 8; e.g.
							// currentMax "320.0" puts the feet at y 312.0. Unparsable text gives 0
							// - 8 = -8.0.
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"/execute in " + (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).TP
											.substring(0, (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).TP.length()
													- 4)
											+ " run tp " + (x * 1) + " "
											+ (new Object() {
												public double convert(String string) {
													try {
														return Double.parseDouble(string.trim());
													} catch (Exception e) {
													}
													return 0;
												}
											}.convert((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).currentMax)
													- 8)
											+ " " + (z * 1));
						}
					}
					// Feet block at ceiling - 8 and head block at ceiling - 7 are cleared under
					// the same spectator rule as in the "&up&" branch.
					if (world.m_8055_(BlockPos.m_274561_(x, new Object() {
						public double convert(String string) {
							try {
								return Double.parseDouble(string.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).currentMax) - 8, z)).m_60815_()
							&& !(new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer)
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									else
										return false;
								}
							}.checkGamemode(entity))) {
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null,
												4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"setblock ~ ~ ~ air destroy");
							}
						}
					}
					// Head-height check one block above the arrival feet, matching the ~1 offset
					// of its setblock.
					if (world.m_8055_(BlockPos.m_274561_(x, new Object() {
						public double convert(String string) {
							try {
								return Double.parseDouble(string.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).currentMax) - 7, z)).m_60815_()
							&& !(new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer)
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									else
										return false;
								}
							}.checkGamemode(entity))) {
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null,
												4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"setblock ~ ~1 ~ air destroy");
							}
						}
					}
					// Platform placement, protection effect and TP reset follow the same steps and
					// rules as in the "&up&" branch.
					if (StackablePlanarDimensionsModVariables.MapVariables.get(world).spawnPlatform) {
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null,
												4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"/execute if block ~ ~-2 ~ air run setblock ~ ~-2 ~ stackable_planar_dimensions:p_block keep");
							}
						}
					}
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(StackablePlanarDimensionsModMobEffects.PORTAL_PROTECTION.get(), (int) 200, 0, true, false));
					}
					{
						// Clearing TP stops this arrival from repeating on later calls.
						String _setval = "none";
						entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TP = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// arrayID starts at -1 and is increased first in each pass, so it equals the pass
				// index i; pass i handles the adjacent pair dimList[i] and dimList[i+1].
				arrayID = -1;
				// size() - 1 passes cover every adjacent pair, and with fewer than two entries the
				// body never runs. dimMin and dimMax are read at the same indices, up to i + 1, so
				// they need entries there too.
				for (int index4 = 0; index4 < (int) (StackablePlanarDimensionsModVariables.dimList.size() - 1); index4++) {
					arrayID = arrayID + 1;
					// Entries that are not Strings read as "" for both the checked and the target
					// dimension.
					tempDimCheck = (StackablePlanarDimensionsModVariables.dimList.get((int) (arrayID)) instanceof String _s ? _s : "");
					tempDimGo = (StackablePlanarDimensionsModVariables.dimList.get((int) (arrayID + 1)) instanceof String _s ? _s : "");
					{
						// dimCheck and dimGo are stored in the capability; the dimension test and
						// the tp commands below read them back from there, not from the locals.
						String _setval = tempDimCheck;
						entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.dimCheck = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						String _setval = tempDimGo;
						entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.dimGo = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Compares the text form of the entity's current level key, e.g.
					// "ResourceKey[minecraft:dimension / minecraft:overworld]", with the listed
					// id. This first test of the pair handles leaving dimList[i] downward into
					// dimList[i+1].
					if (("" + entity.m_9236_().m_46472_())
							.equals("ResourceKey[minecraft:dimension / " + (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).dimCheck + "]")) {
						// A dimMin entry ending in "s" means this dimension's floor comes from the
						// marker scan instead of the entry's number.
						if ((StackablePlanarDimensionsModVariables.dimMin.get((int) (arrayID)) instanceof String _s ? _s : "").endsWith("s")) {
							{
								double _setval = 0;
								entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.current = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Both scans run in the given column; the window test below reads only
							// minBuildHeight.
							for (int index5 = 0; index5 < (int) (1000); index5++) {
								{
									double _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current + 1);
									entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.current = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (Blocks.f_50626_ == world.m_8055_(
										BlockPos.m_274561_(x, (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current,
												z))
										.m_60734_()) {
									{
										double _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current);
										entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.maxBuildHeight = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									break;
								}
							}
							{
								double _setval = 0;
								entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.current = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							for (int index6 = 0; index6 < (int) (1000); index6++) {
								{
									double _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current - 1);
									entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.current = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (Blocks.f_50626_ == world.m_8055_(
										BlockPos.m_274561_(x, (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current,
												z))
										.m_60734_()) {
									{
										double _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current);
										entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.minBuildHeight = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									break;
								}
							}
							// Trigger window is the scanned floor ± 6, inclusive; e.g. a floor at
							// -64.0 fires for entity y from -70 to -58.
							if (entity.m_20186_() >= (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).minBuildHeight - 6
									&& entity.m_20186_() <= (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).minBuildHeight + 6) {
								{
									// The target's height entries are copied as they stand,
									// including any "s", so the arrival branch on a later call
									// knows whether to scan there.
									String _setval = (StackablePlanarDimensionsModVariables.dimMin.get((int) (arrayID + 1)) instanceof String _s ? _s : "");
									entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.currentMin = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									String _setval = (StackablePlanarDimensionsModVariables.dimMax.get((int) (arrayID + 1)) instanceof String _s ? _s : "");
									entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.currentMax = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// Tagging dimGo with "&do&" hands the move to the "&do&"
									// branch of a later call, which lands the entity under the
									// target's ceiling.
									String _setval = (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).dimGo
											+ "&do&";
									entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.TP = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Zeroes f_19789_, the entity's fall distance, before the
								// teleport, so distance fallen toward this floor does not carry
								// into the new dimension.
								entity.f_19789_ = 0f;
								// Only when the dimension being left is "minecraft:the_nether1"
								// are x and z divided by 4, e.g. x 100, z -40 gives "tp 25.0
								// 100000 -10.0". Otherwise ~ keeps the entity's current x and z.
								if (tempDimCheck.equals("minecraft:the_nether1")) {
									{
										Entity _ent = entity;
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
															_ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
													"/execute in " + (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).dimGo
															+ " run tp " + (x / 4) + " 100000 " + (z / 4));
										}
									}
									// break leaves the whole dimList loop, not just this if, so at
									// most one move starts per call.
									break;
								} else {
									{
										Entity _ent = entity;
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
															_ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
													"/execute in " + (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).dimGo
															+ " run tp ~ 100000 ~");
										}
									}
									break;
								}
							}
						} else {
							{
								// Numeric floor: the scans still run and update the capability,
								// but the window below uses the parsed dimMin[i].
								double _setval = 0;
								entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.current = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							for (int index7 = 0; index7 < (int) (1000); index7++) {
								{
									double _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current + 1);
									entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.current = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (Blocks.f_50626_ == world.m_8055_(
										BlockPos.m_274561_(x, (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current,
												z))
										.m_60734_()) {
									{
										double _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current);
										entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.maxBuildHeight = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									break;
								}
							}
							{
								double _setval = 0;
								entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.current = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							for (int index8 = 0; index8 < (int) (1000); index8++) {
								{
									double _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current - 1);
									entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.current = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (Blocks.f_50626_ == world.m_8055_(
										BlockPos.m_274561_(x, (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current,
												z))
										.m_60734_()) {
									{
										double _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current);
										entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.minBuildHeight = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									break;
								}
							}
							// Window is dimMin[i] ± 6; e.g. "0" fires for y from -6 to 6, and an
							// entry that does not parse also acts as 0.
							if (entity.m_20186_() >= new Object() {
								public double convert(String string) {
									try {
										return Double.parseDouble(string.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(StackablePlanarDimensionsModVariables.dimMin.get((int) (arrayID)) instanceof String _s ? _s : "") - 6
									&& entity.m_20186_() <= new Object() {
										public double convert(String string) {
											try {
												return Double.parseDouble(string.trim());
											} catch (Exception e) {
											}
											return 0;
										}
									}.convert(StackablePlanarDimensionsModVariables.dimMin.get((int) (arrayID)) instanceof String _s ? _s : "") + 6) {
								{
									// The hand-off matches the scanned case: copy the index i+1
									// heights, tag dimGo with "&do&", zero the fall distance and
									// teleport to y 100000.
									String _setval = (StackablePlanarDimensionsModVariables.dimMin.get((int) (arrayID + 1)) instanceof String _s ? _s : "");
									entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.currentMin = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									String _setval = (StackablePlanarDimensionsModVariables.dimMax.get((int) (arrayID + 1)) instanceof String _s ? _s : "");
									entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.currentMax = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									String _setval = (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).dimGo
											+ "&do&";
									entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.TP = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								entity.f_19789_ = 0f;
								// The nether scaling again depends on the dimension being left,
								// dimList[i].
								if (tempDimCheck.equals("minecraft:the_nether1")) {
									{
										Entity _ent = entity;
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
															_ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
													"/execute in " + (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).dimGo
															+ " run tp " + (x / 4) + " 100000 " + (z / 4));
										}
									}
									break;
								} else {
									{
										Entity _ent = entity;
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
															_ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
													"/execute in " + (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).dimGo
															+ " run tp ~ 100000 ~");
										}
									}
									// Ends the dimList loop once the move has started.
									break;
								}
							}
						}
					}
					{
						// Second test of the pair: dimCheck becomes dimList[i+1], and this test
						// handles moving up out of it into dimList[i]. It runs only when the first
						// test started no move.
						String _setval = tempDimGo;
						entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.dimCheck = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (("" + entity.m_9236_().m_46472_())
							.equals("ResourceKey[minecraft:dimension / " + (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).dimCheck + "]")) {
						{
							// dimGo is swapped to dimList[i], so the tp command and the later
							// "&up&" arrival both target the dimension earlier in the list.
							String _setval = tempDimCheck;
							entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.dimGo = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// A dimMax[i+1] entry ending in "s" means the current dimension's ceiling
						// comes from the upward marker scan.
						if ((StackablePlanarDimensionsModVariables.dimMax.get((int) (arrayID + 1)) instanceof String _s ? _s : "").endsWith("s")) {
							{
								double _setval = 0;
								entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.current = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Upward scan from y = 1 supplies the ceiling used by the window
							// below.
							for (int index9 = 0; index9 < (int) (1000); index9++) {
								{
									double _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current + 1);
									entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.current = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (Blocks.f_50626_ == world.m_8055_(
										BlockPos.m_274561_(x, (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current,
												z))
										.m_60734_()) {
									{
										double _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current);
										entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.maxBuildHeight = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									break;
								}
							}
							{
								double _setval = 0;
								entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.current = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							for (int index10 = 0; index10 < (int) (1000); index10++) {
								{
									double _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current - 1);
									entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.current = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (Blocks.f_50626_ == world.m_8055_(
										BlockPos.m_274561_(x, (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current,
												z))
										.m_60734_()) {
									{
										double _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current);
										entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.minBuildHeight = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									break;
								}
							}
							// Window is the scanned ceiling ± 6; e.g. a marker at 320.0 fires for
							// y from 314 to 326.
							if (entity.m_20186_() >= (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).maxBuildHeight - 6
									&& entity.m_20186_() <= (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).maxBuildHeight + 6) {
								{
									// arrayID + 0 is index i, so the destination dimList[i]'s own
									// height entries are stored for the "&up&" arrival.
									String _setval = (StackablePlanarDimensionsModVariables.dimMin.get((int) (arrayID + 0)) instanceof String _s ? _s : "");
									entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.currentMin = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									String _setval = (StackablePlanarDimensionsModVariables.dimMax.get((int) (arrayID + 0)) instanceof String _s ? _s : "");
									entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.currentMax = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// The "&up&" tag makes a later call place the entity eight
									// blocks above the destination's floor.
									String _setval = (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).dimGo
											+ "&up&";
									entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.TP = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								entity.f_19789_ = 0f;
								// Here tempDimCheck is the destination dimList[i], so the
								// divide-by-4 applies when moving up into "minecraft:the_nether1",
								// unlike the downward case, which tests the dimension being left.
								if (tempDimCheck.equals("minecraft:the_nether1")) {
									{
										Entity _ent = entity;
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
															_ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
													"/execute in " + (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).dimGo
															+ " run tp " + (x / 4) + " 100000 " + (z / 4));
										}
									}
									// Stops the dimList loop after the move is issued.
									break;
								} else {
									{
										Entity _ent = entity;
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
															_ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
													"/execute in " + (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).dimGo
															+ " run tp ~ 100000 ~");
										}
									}
									break;
								}
							}
						} else {
							{
								// Numeric ceiling: the scans still refresh the capability heights,
								// but the window uses the parsed dimMax[i+1].
								double _setval = 0;
								entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.current = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							for (int index11 = 0; index11 < (int) (1000); index11++) {
								{
									double _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current + 1);
									entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.current = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (Blocks.f_50626_ == world
										.m_8055_(BlockPos.m_274561_(x, (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current, z))
										.m_60734_()) {
									{
										double _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current);
										entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.maxBuildHeight = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									break;
								}
							}
							{
								double _setval = 0;
								entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.current = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							for (int index12 = 0; index12 < (int) (1000); index12++) {
								{
									double _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current - 1);
									entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.current = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (Blocks.f_50626_ == world
										.m_8055_(BlockPos.m_274561_(x, (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current, z))
										.m_60734_()) {
									{
										double _setval = ((entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).current);
										entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.minBuildHeight = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									break;
								}
							}
							// e.g. dimMax[i+1] "256" fires for entity y from 250 to 262; an
							// unparsable entry acts as 0, giving -6 to 6.
							if (entity.m_20186_() >= new Object() {
								public double convert(String string) {
									try {
										return Double.parseDouble(string.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(StackablePlanarDimensionsModVariables.dimMax.get((int) (arrayID + 1)) instanceof String _s ? _s : "") - 6
									&& entity.m_20186_() <= new Object() {
										public double convert(String string) {
											try {
												return Double.parseDouble(string.trim());
											} catch (Exception e) {
											}
											return 0;
										}
									}.convert(StackablePlanarDimensionsModVariables.dimMax.get((int) (arrayID + 1)) instanceof String _s ? _s : "") + 6) {
								{
									// Destination heights come from index i, the same as in the
									// scanned-ceiling case.
									String _setval = (StackablePlanarDimensionsModVariables.dimMin.get((int) (arrayID)) instanceof String _s ? _s : "");
									entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.currentMin = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									String _setval = (StackablePlanarDimensionsModVariables.dimMax.get((int) (arrayID)) instanceof String _s ? _s : "");
									entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.currentMax = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// Tags the destination dimList[i] with "&up&" for the later
									// arrival step.
									String _setval = (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).dimGo
											+ "&up&";
									entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.TP = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								entity.f_19789_ = 0f;
								// x / 4 and z / 4 are double divisions, so e.g. x 7 gives 1.75 in
								// the command text.
								if (tempDimCheck.equals("minecraft:the_nether1")) {
									{
										Entity _ent = entity;
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
															_ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
													"/execute in " + (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).dimGo
															+ " run tp " + (x / 4) + " 100000 " + (z / 4));
										}
									}
									break;
								} else {
									{
										Entity _ent = entity;
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
															_ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
													"/execute in " + (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).dimGo
															+ " run tp ~ 100000 ~");
										}
									}
									// As in every move branch, break stops the dimList loop once a
									// teleport has been issued.
									break;
								}
							}
						}
					}
				}
			}
		}
	}
}
