/*
 * Executor for the youtube command. Console senders get a fixed message. Players get a help list
 * when there are no arguments, a fixed line when the first argument is dev, and otherwise an echo
 * of the first argument.
 */
package ralvotra;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class youtube implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.AQUA + "Plugin Creado por DevExample!");
		return true;
	}
	
		
		if (alias.equalsIgnoreCase("youtube")) {
		if (args.length == 0){
		sender.sendMessage("§dyeeee");
			sender.sendMessage("§6/xd §e<permiso> §7Añadir permiso");
			sender.sendMessage("§6/xd delete §e<permiso> §7Remover permiso");
			sender.sendMessage("§xd exclusivo de §6Sample§fServer §bcreado por §eDevExample");
			return true;
		}else{
			if (args[0].equalsIgnoreCase("dev")){
			sender.sendMessage("§aPlugin Developed by §eDevExample:");
			return true;		
		
					
			}
			// This only echoes args[0]; no permission changes here, and any further arguments are
			// ignored.
			sender.sendMessage("§aPermiso añadido: §e" + args[0]);
			return true;
		}
	}

	// Reached only when the label typed is not youtube, such as an alias.
	return true;

}
}
