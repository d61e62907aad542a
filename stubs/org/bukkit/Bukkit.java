// Stand-in for a Bukkit server console; players are given as NAME or NAME:op.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	private static final Map<String, Player> players = new HashMap<>();

	public static Player getPlayer(String name) {
		// The lookup is exact and ignores case, whereas the real Bukkit.getPlayer also accepts a
		// name prefix, so "Ste" would find Steve there but gives null here.
		return players.get(name.toLowerCase());
	}

	public static void main(String[] args) throws Exception {
		for (String arg : args) {
			String name = arg.split(":")[0];
			players.put(name.toLowerCase(), new Player(name, arg.endsWith(":op")));
		}
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		Map<?, ?> commands = (Map<?, ?>) description.get("commands");
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			String[] words = line.trim().split(" +");
			CommandSender sender = words[0].equals("CONSOLE") ? new CommandSender("CONSOLE", true) : getPlayer(words[0]);
			if (sender == null || words.length < 2 || !commands.containsKey(words[1].toLowerCase())) {
				System.out.println("Unbekannt: " + line);
				continue;
			}
			try {
				plugin.onCommand(sender, new Command(words[1].toLowerCase()), words[1], Arrays.copyOfRange(words, 2, words.length));
			} catch (Exception e) {
				System.out.println("Fehler: " + e);
			}
		}
	}
}
