/*
 * One-direction form of the layer move. It stores check and go as the entity's dimCheck and dimGo.
 * If the entity is in the check dimension within 6 blocks of minBuild, it sets teleport to go plus
 * "&up&" and moves the entity to Y 100000 at the same X and Z in go. No role swap or second test
 * follows.
 */
package net.mcreator.stackableplanardimensions.procedures;

import net.mcreator.stackableplanardimensions.network.StackablePlanarDimensionsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class LayerUpProcedure {
	public static void execute(Entity entity, String check, String go) {
		// A null argument ends the call before any player variable changes.
		if (entity == null || check == null || go == null)
			return;
		{
			String _setval = check;
			StackablePlanarDimensionsModVariables.PlayerVariables _vars = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
			_vars.dimCheck = _setval;
			_vars.syncPlayerVariables(entity);
		}
		{
			String _setval = go;
			StackablePlanarDimensionsModVariables.PlayerVariables _vars = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
			_vars.dimGo = _setval;
			_vars.syncPlayerVariables(entity);
		}
		// Entity is in the checked dimension and within 6 blocks of its minimum build height
		if (("" + entity.level().dimension())
				.equals("ResourceKey[minecraft:dimension / " + entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).dimCheck + "]")
				&& entity.getY() >= entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).minBuild - 6
						&& entity.getY() <= entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).minBuild + 6) {
			{
				// With go "example:upper", teleport becomes "example:upper&up&". It is written
				// before the command, so it is stored even when the teleport below is skipped.
				String _setval = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).dimGo + "&up&";
				StackablePlanarDimensionsModVariables.PlayerVariables _vars = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
				_vars.teleport = _setval;
				_vars.syncPlayerVariables(entity);
			}
			{
				Entity _ent = entity;
				// The command needs the logical server. The command source is the entity at
				// permission level 4, and its output is dropped.
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					_ent.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _level ? _level : null, 4,
									_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
							"/execute in " + entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).dimGo
									+ " run tp ~ 100000 ~");
				}
			}
		}
	}
}
