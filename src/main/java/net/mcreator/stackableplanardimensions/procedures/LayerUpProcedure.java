package net.mcreator.stackableplanardimensions.procedures;

import net.mcreator.stackableplanardimensions.network.StackablePlanarDimensionsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

/**
 * One-way version. The tag is stored in teleport, so dimCheck keeps the value passed in.
 */
public class LayerUpProcedure {
	public static void execute(Entity entity, String check, String go) {
		// A null argument returns before any player variable changes.
		if (entity == null || check == null || go == null)
			return;
		{
			// check must be a full namespaced dimension id, because it is matched against the
			// ResourceKey's text form.
			String _setval = check;
			entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dimCheck = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = go;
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
				// "&up&" is appended to the destination id read back from dimGo. For example,
				// "minecraft:the_nether" gives "minecraft:the_nether&up&".
				String _setval = (entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new StackablePlanarDimensionsModVariables.PlayerVariables())).dimGo + "&up&";
				entity.getCapability(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.teleport = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// Issued only through a server, at permission level 4, from the entity. The
					// entity keeps its x and z and goes to y 100000 in dimGo.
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
