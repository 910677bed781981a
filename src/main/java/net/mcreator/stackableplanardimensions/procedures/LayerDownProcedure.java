/*
 * Sends an entity on to another dimension when it stands near the stored minBuild height in a
 * named one. The two ids are saved first, the test reads them back, and a match rewrites dimCheck
 * and issues a teleport command.
 */
package net.mcreator.stackableplanardimensions.procedures;

import net.mcreator.stackableplanardimensions.network.StackablePlanarDimensionsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class LayerDownProcedure {
	/**
	 * Both ids are stored in the player variables before the test runs, even when no teleport
	 * follows.
	 */
	public static void execute(Entity entity, String check, String go) {
		// Any null argument ends the call before the player variables are touched.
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
		// Compares the text form of the current dimension key, so dimCheck must hold the full
		// namespaced id; the height window is inclusive, so with minBuild 64 any y from 58 to 70
		// passes.
		if (("" + entity.level().dimension()).equals(
				"ResourceKey[minecraft:dimension / " + entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).dimCheck + "]")
				&& entity.getY() >= entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).minBuild - 6
						&& entity.getY() <= entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).minBuild + 6) {
			{
				// Resource ids cannot contain &, so after this dimCheck no longer matches any key
				// text until it is set again.
				String _setval = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).dimGo + "&do&";
				StackablePlanarDimensionsModVariables.PlayerVariables _vars = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
				_vars.dimCheck = _setval;
				_vars.syncPlayerVariables(entity);
			}
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					// Runs only on the server at permission level 4 with the entity as source; the
					// tildes keep x and z while y becomes 100000 in dimGo.
					_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _level ? _level : null, 4, _ent.getName().getString(),
							_ent.getDisplayName(), _ent.level().getServer(), _ent), ("/execute in " + entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).dimGo + " run tp ~ 100000 ~"));
				}
			}
		}
	}
}
