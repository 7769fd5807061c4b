// Stand-in for the Bukkit server API: the static way to the running stand-in Server.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {

	public static Server getServer() {
		return Server.server;
	}

	public static CommandSender getConsoleSender() {
		return Server.server.console;
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		return Server.server.dispatchCommand(sender, commandLine);
	}
}
