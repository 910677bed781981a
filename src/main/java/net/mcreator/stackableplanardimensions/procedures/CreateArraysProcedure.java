/*
 * Rebuilds the shared lists dimList, dimMin and dimMax by parsing the world's saved dimensionOrder
 * string one character at a time. All three lists are cleared first, so each call replaces their
 * contents instead of appending to them. `prevCheck` marks where the current token starts and
 * `check` is the character being tested. Each delimiter sends the text between the two positions
 * to the list it names. Parsing stops at "$" or at the end of the string, and any text after the
 * last delimiter is not stored.
 */
package net.mcreator.stackableplanardimensions.procedures;

import net.mcreator.stackableplanardimensions.network.StackablePlanarDimensionsModVariables;
import net.minecraft.world.level.LevelAccessor;

public class CreateArraysProcedure {
	public static void execute(LevelAccessor world) {
		double check = 0;
		double prevCheck = 0;
		check = 0;
		prevCheck = 0;
		(StackablePlanarDimensionsModVariables.dimList).clear();
		(StackablePlanarDimensionsModVariables.dimMin).clear();
		(StackablePlanarDimensionsModVariables.dimMax).clear();
		// "*" ends a dimension id, "!" a min value, "?" a max value, "$" the last max value
		for (int index0 = 0; index0 < StackablePlanarDimensionsModVariables.MapVariables.get(world).dimensionOrder.length(); index0++) {
			// For example, "a:b*0!255?c:d*-64!320$" gives dimList [a:b, c:d], dimMin [0, -64] and
			// dimMax [255, 320]. The three lists line up by index only if every entry supplies all
			// three tokens in that order.
			if ((StackablePlanarDimensionsModVariables.MapVariables.get(world).dimensionOrder.substring((int) check, (int) (check + 1))).contains("*")) {
				(StackablePlanarDimensionsModVariables.dimList)
						.add((StackablePlanarDimensionsModVariables.MapVariables.get(world).dimensionOrder.substring((int) prevCheck, (int) check)));
				// Starting the next token one past the delimiter keeps the delimiter out of the
				// stored text.
				prevCheck = check + 1;
			} else if ((StackablePlanarDimensionsModVariables.MapVariables.get(world).dimensionOrder.substring((int) check, (int) (check + 1))).contains("!")) {
				(StackablePlanarDimensionsModVariables.dimMin)
						.add((StackablePlanarDimensionsModVariables.MapVariables.get(world).dimensionOrder.substring((int) prevCheck, (int) check)));
				prevCheck = check + 1;
			} else if ((StackablePlanarDimensionsModVariables.MapVariables.get(world).dimensionOrder.substring((int) check, (int) (check + 1))).contains("?")) {
				(StackablePlanarDimensionsModVariables.dimMax)
						.add((StackablePlanarDimensionsModVariables.MapVariables.get(world).dimensionOrder.substring((int) prevCheck, (int) check)));
				prevCheck = check + 1;
			} else if ((StackablePlanarDimensionsModVariables.MapVariables.get(world).dimensionOrder.substring((int) check, (int) (check + 1))).contains("$")) {
				(StackablePlanarDimensionsModVariables.dimMax)
						.add((StackablePlanarDimensionsModVariables.MapVariables.get(world).dimensionOrder.substring((int) prevCheck, (int) check)));
				prevCheck = check + 1;
				// The "$" token goes to dimMax like "?" does, but the loop then stops, so nothing
				// after "$" is parsed.
				break;
			}
			// `check` advances once per pass, so with no "$" the loop ends after the last
			// character.
			check = check + 1;
		}
	}
}
