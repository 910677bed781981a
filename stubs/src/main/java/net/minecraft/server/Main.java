// Stand-in for the dedicated server's main: java net.minecraft.server.Main <mod class> [game
// directory, default run]. Each line of standard input runs as the player Dev, until the input
// ends; then the server stops and saves.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;

import net.minecraft.server.level.ServerPlayer;

public class Main {
	public static void main(String[] args) throws Exception {
		MinecraftServer server = new MinecraftServer(args[0], Path.of(args.length > 1 ? args[1] : "run"));
		ServerPlayer dev = server.getPlayerList().getPlayers().get(0);
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;)
			if (!line.isBlank())
				server.getCommands().performPrefixedCommand(dev.createCommandSourceStack(), line.trim());
		server.stop();
	}
}
