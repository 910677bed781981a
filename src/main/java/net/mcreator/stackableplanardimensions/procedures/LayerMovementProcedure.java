package net.mcreator.stackableplanardimensions.procedures;

import net.mcreator.stackableplanardimensions.network.StackablePlanarDimensionsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

/**
 * Tries both directions between two dimensions. It first tests check_go and moves the entity to
 * go_check with an "&up&" tag, then swaps the roles and tags the reverse move "&do&".
 */
public class LayerMovementProcedure {
	public static void execute(Entity entity, String check_go, String go_check) {
		// A null argument returns before any player variable is written.
		if (entity == null || check_go == null || go_check == null)
			return;
		{
			// dimCheck is compared against the text form of the current ResourceKey, so it must be
			// a full namespaced id such as "minecraft:overworld".
			String _setval = check_go;
			// Writes happen only if the entity has the capability. Reads below then fall back to a
			// fresh PlayerVariables, so the checks see default values.
			entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dimCheck = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = go_check;
			entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dimGo = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Entity is in the checked dimension and within 6 blocks of its minimum build height
		if (("" + entity.m_9236_().m_46472_())
				.equals("ResourceKey[minecraft:dimension / " + (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).dimCheck + "]")
				&& entity.m_20186_() >= (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).minBuild - 6
						&& entity.m_20186_() <= (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).minBuild + 6) {
			{
				// The tag is built from dimGo before the teleport, so it names the destination.
				String _setval = (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).dimGo + "&up&";
				entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dimCheck = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// Runs only through a server, at permission level 4, from the entity's
					// position. A tp with only a location moves the source entity, keeps its x and
					// z, and sets y to 100000 in dimGo.
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/execute in " + (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).dimGo
									+ " run tp ~ 100000 ~");
				}
			}
		}
		{
			// The roles are swapped so that the reverse move is tested against the same minBuild
			// ±6 window.
			String _setval = go_check;
			entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dimCheck = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = check_go;
			entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dimGo = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// After a first-branch teleport the entity has been sent to y 100000. This test then
		// passes in the same call only if minBuild is within 6 of that height.
		if (("" + entity.m_9236_().m_46472_())
				.equals("ResourceKey[minecraft:dimension / " + (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).dimCheck + "]")
				&& entity.m_20186_() >= (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).minBuild - 6
						&& entity.m_20186_() <= (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).minBuild + 6) {
			{
				String _setval = (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).dimGo + "&do&";
				entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dimCheck = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/execute in " + (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).dimGo
									+ " run tp ~ 100000 ~");
				}
			}
		}
	}
}
