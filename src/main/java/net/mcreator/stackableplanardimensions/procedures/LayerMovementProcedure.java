/*
 * Moves an entity between a pair of dimensions, trying both directions in turn. Each pass writes
 * the pair into the entity's player variables as dimCheck and dimGo. It then checks whether the
 * entity is in the dimCheck dimension and near the stored minBuild height. On a match, it runs a
 * server command that puts the entity at Y 100000 in the dimGo dimension. After the first pass the
 * roles swap and the same test runs again.
 */
package net.mcreator.stackableplanardimensions.procedures;

import net.mcreator.stackableplanardimensions.network.StackablePlanarDimensionsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class LayerMovementProcedure {
	public static void execute(Entity entity, String check_go, String go_check) {
		// If any argument is null, it returns before any variable is written or any command runs.
		if (entity == null || check_go == null || go_check == null)
			return;
		{
			// First pass: check_go is the dimension tested and go_check is the destination. Each
			// write is synced at once, and every later read fetches the attachment again through
			// getData, so it sees the new value.
			String _setval = check_go;
			StackablePlanarDimensionsModVariables.PlayerVariables _vars = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
			_vars.dimCheck = _setval;
			_vars.syncPlayerVariables(entity);
		}
		{
			String _setval = go_check;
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
				// The tag is built from dimGo before the teleport, so it names the destination. It is
				// kept in teleport, which the role swap below leaves alone.
				String _setval = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).dimGo + "&up&";
				StackablePlanarDimensionsModVariables.PlayerVariables _vars = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
				_vars.teleport = _setval;
				_vars.syncPlayerVariables(entity);
			}
			{
				Entity _ent = entity;
				// The teleport runs only on the logical server. On the client, or with no server,
				// the variable writes above still take effect.
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					// The source is the entity itself, with permission level 4 and
					// CommandSource.NULL, so command output is dropped. The ~ coordinates resolve
					// from the entity's position, which keeps its X and Z while execute in
					// switches to dimGo and Y becomes 100000.
					_ent.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _level ? _level : null, 4,
									_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
							"/execute in " + entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).dimGo
									+ " run tp ~ 100000 ~");
				}
			}
		}
		{
			// Role swap: go_check becomes the dimension tested and check_go the destination, so
			// one call also covers the opposite direction.
			String _setval = go_check;
			StackablePlanarDimensionsModVariables.PlayerVariables _vars = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
			_vars.dimCheck = _setval;
			_vars.syncPlayerVariables(entity);
		}
		{
			String _setval = check_go;
			StackablePlanarDimensionsModVariables.PlayerVariables _vars = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
			_vars.dimGo = _setval;
			_vars.syncPlayerVariables(entity);
		}
		// This is the same test as above, now against go_check. A dimension key prints as
		// "ResourceKey[minecraft:dimension / " + id + "]", so go_check "example:b" matches only
		// inside that dimension. With minBuild -64, Y must lie between -70 and -58 inclusive.
		if (("" + entity.level().dimension())
				.equals("ResourceKey[minecraft:dimension / " + entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).dimCheck + "]")
				&& entity.getY() >= entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).minBuild - 6
						&& entity.getY() <= entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).minBuild + 6) {
			{
				// In this branch, dimGo plus "&do&" is written into dimCheck, not teleport. This
				// replaces the go_check value stored just before.
				String _setval = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES).dimGo + "&do&";
				StackablePlanarDimensionsModVariables.PlayerVariables _vars = entity.getData(StackablePlanarDimensionsModVariables.PLAYER_VARIABLES);
				_vars.dimCheck = _setval;
				_vars.syncPlayerVariables(entity);
			}
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					// This is the same command as the first pass, but dimGo now holds check_go.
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
