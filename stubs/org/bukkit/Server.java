// Stand-in for the Bukkit server, not the real one: it loads the plugin that plugin.yml names, then runs
// each line of standard input as "<sender> <command line>" and prints what a server would show.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	static Server server;

	public final Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
	final CommandSender console = message -> System.out.println("console: " + message);
	private final Logger logger = logger("");
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();
	private List<String> ops;

	/** The arguments name the players who are op; the end of input stops the server. */
	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = start(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			command(line);
		}
		plugin.onDisable();
	}

	public static JavaPlugin start(String... ops) throws ReflectiveOperationException {
		server = new Server();
		server.ops = Arrays.asList(ops);
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) server.description.get("main")).getDeclaredConstructor().newInstance();
		for (Object name : ((Map<?, ?>) server.description.get("commands")).keySet()) {
			server.commands.put(name.toString().toLowerCase(), new Command(plugin));
		}
		plugin.onLoad();
		plugin.onEnable();
		return plugin;
	}

	/** The sender console is the console, any other word a player. */
	public static void command(String line) {
		String[] words = line.split(" ", 2);
		if (words.length == 2) {
			server.dispatchCommand(words[0].equals("console") ? server.console : new Player(words[0], server.ops.contains(words[0])), words[1]);
		}
	}

	public static Logger logger(String prefix) {
		return new Logger(prefix, null) {
			@Override
			public void info(String message) {
				System.out.println("[INFO] " + prefix + message);
			}
		};
	}

	boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.replaceFirst("^/", "").split(" ");
		Command command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: " + commandLine);
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public Command getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Logger getLogger() {
		return logger;
	}
}
