/*
 * Shuffles the layer order stored under the "dimensions" key of stackable-planar-dimensions.json
 * in the game directory's config folder, tells the entity the new order, and writes the file back.
 * The value is split on "?" up to a closing "$", items are drawn one at a time at random into a
 * new list, and the result is rejoined with "?" and ended with "$". All other keys in the JSON
 * object are kept, and the whole object is rewritten with pretty printing. Only the file changes
 * here; the shared lists used by the move procedures are not touched.
 */
package net.mcreator.stackableplanardimensions.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.neoforged.fml.loading.FMLPaths;

public class RandomizeLayersProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String dimList = "";
		String string = "";
		File config = new File("");
		JsonObject mainObj = new JsonObject();
		ArrayList<Object> dimensions = new ArrayList<>();
		ArrayList<Object> newDimensions = new ArrayList<>();
		double index = 0;
		double prevIndex = 0;
		double rand = 0;
		double arraySize = 0;
		config = new File(FMLPaths.GAMEDIR.get().toString() + "/config/", File.separator + "stackable-planar-dimensions.json");
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(config));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null)
				jsonstringbuilder.append(line);
			bufferedReader.close();
			// Lines are joined without their line breaks, which JSON treats as insignificant
			// whitespace between tokens.
			mainObj = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			dimList = mainObj.get("dimensions").getAsString();
		} catch (IOException | JsonParseException e) {
			// Without a readable file there is nothing to shuffle.
			e.printStackTrace();
			// Returning here means an unreadable or malformed file produces no message and is not
			// rewritten.
			return;
		}
		index = 0;
		prevIndex = 0;
		dimensions.clear();
		newDimensions.clear();
		for (int index0 = 0; index0 < mainObj.get("dimensions").getAsString().length(); index0++) {
			// Trace for "a?b?c$": "?" at 1 adds "a", "?" at 3 adds "b", and "$" at 5 adds "c" and
			// stops. After a "?" the index is advanced, so the same pass tests the following
			// character for "$".
			if ((mainObj.get("dimensions").getAsString().substring((int) index, (int) (index + 1))).contains("?")) {
				dimensions.add((mainObj.get("dimensions").getAsString().substring((int) prevIndex, (int) index)));
				index = index + 1;
				prevIndex = index;
			}
			// A "$" closes the list, and the token before it is added as the last item.
			if ((mainObj.get("dimensions").getAsString().substring((int) index, (int) (index + 1))).contains("$")) {
				dimensions.add((mainObj.get("dimensions").getAsString().substring((int) prevIndex, (int) index)));
				index = index + 1;
				break;
			}
			index = index + 1;
		}
		// The size is captured before the loop because `dimensions` shrinks by one on each pass.
		arraySize = dimensions.size();
		for (int index1 = 0; index1 < (int) (arraySize); index1++) {
			// Mth.nextDouble returns a value in [0, size), and truncating it gives a valid index
			// into the remaining items. For example, with 3 left, a draw of 2.4 picks index 2.
			rand = Mth.nextDouble(RandomSource.create(), 0, dimensions.size());
			newDimensions.add((dimensions.get((int) rand) instanceof String _s ? _s : ""));
			// The int cast selects remove-by-index rather than remove-by-object, so each item is
			// taken out once and cannot be drawn again.
			dimensions.remove((int) rand);
		}
		// For example, [c, a, b] becomes "c?a?b$", the same format the parsing loop reads. An
		// empty list gives just "$".
		string = newDimensions.stream().map(String::valueOf).collect(Collectors.joining("?")) + "$";
		// The messages are sent only on the server side. The file write below does not depend on
		// this check.
		if (!((entity)).level().isClientSide() && ((entity)).getServer() != null)
			((entity)).getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, ((entity)).position(), ((entity)).getRotationVector(),
					((entity)).level() instanceof ServerLevel _level ? _level : null, 4, ((entity)).getName().getString(), ((entity)).getDisplayName(), ((entity)).level().getServer(), (entity)),
					("/tellraw @s [{\"color\":\"yellow\",\"text\":\"[SPD] \"},{\"color\":\"green\",\"text\":\"Layers have been shuffled\"}]"));
		if (!((entity)).level().isClientSide() && ((entity)).getServer() != null)
			((entity)).getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, ((entity)).position(), ((entity)).getRotationVector(),
					((entity)).level() instanceof ServerLevel _level ? _level : null, 4, ((entity)).getName().getString(), ((entity)).getDisplayName(), ((entity)).level().getServer(), (entity)),
					("/tellraw @s [{\"color\":\"gray\",\"italic\":\"true\",\"text\":\"" + string + "\"}]"));
		// Gson's JsonObject keeps insertion order, so removing the key before adding it back puts
		// "dimensions" last in the rewritten file.
		mainObj.remove("dimensions");
		mainObj.addProperty("dimensions", string);
		Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
		try {
			// FileWriter truncates the file and writes the whole object. An IOException is only
			// printed.
			FileWriter fileWriter = new FileWriter(config);
			fileWriter.write(mainGSONBuilderVariable.toJson(mainObj));
			fileWriter.close();
		} catch (IOException exception) {
			exception.printStackTrace();
		}
	}
}
