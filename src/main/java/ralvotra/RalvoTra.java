/*
 * Main plugin class. On load and on enable it writes the default settings into config.yml, and it
 * hands the youtube command to a separate executor. It handles the ralvotra command itself, which
 * only players holding ralvotra.admin can use. For add or delete, it reads ten group names from
 * plugins/RalvoTra/config.yml and runs one console "pex group" command per group with the given
 * permission. Every config lookup in the command handler reloads that file from disk, so edits
 * apply without a restart.
 */
package ralvotra;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class RalvoTra extends JavaPlugin implements Listener{
	
	/**
	 * Static handle to the running plugin. It is assigned in onEnable and onDisable and stays null
	 * until the plugin is enabled.
	 */
	public static RalvoTra instence;
	
	@Override
	public void onLoad(){
       
		getLogger().info("------------------------------------------------------");
	    getLogger().info("                El Plugin Ha sido cargado ");
	    getLogger().info("                Plugin Creado por DevExample");
	    getLogger().info("------------------------------------------------------");
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		getConfig().options().copyDefaults(true);
		this.saveConfig();
		this.reloadConfig();
		}
	
	@Override
	public void onEnable(){
		instence = this;
	    Bukkit.getServer().getLogger().info("------------------------------------------------------");
		Bukkit.getServer().getLogger().info("                  El Plugin Fue Activado ");
		Bukkit.getServer().getLogger().info("                Plugin Creado Por DevExample");
		Bukkit.getServer().getLogger().info("------------------------------------------------------");
        getConfig().options().copyDefaults(true);
        saveConfig();
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		// The youtube command must be declared in plugin.yml. Otherwise getCommand returns null
		// and this line throws a NullPointerException during enable.
		getCommand("youtube").setExecutor(new youtube());
	}

	@Override
	public void onDisable(){
		instence = this;
	    Bukkit.getServer().getLogger().info("------------------------------------------------------");
		Bukkit.getServer().getLogger().info("                  El Plugin Fue Desactivado ");
		Bukkit.getServer().getLogger().info("                Plugin Creado Por DevExample");
		Bukkit.getServer().getLogger().info("------------------------------------------------------");
	}
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.AQUA + "Plugin Creado por DevExample!");
		return true;
	}
	    // The cast cannot fail, because non-player senders have already returned above.
	    Player p = (Player) sender;
	    
	
		
		// Only the label typed as "ralvotra" is handled. Any other alias ends silently at the final
		// return.
		if (alias.equalsIgnoreCase("ralvotra")) {
		// The NoPermission text comes from config.yml on disk, and its & codes become color codes.
		// For example, "&cNo permission" is shown in red.
		if (!(p.hasPermission("ralvotra.admin"))){
			FileConfiguration fconfig = YamlConfiguration.loadConfiguration(new File("plugins/RalvoTra/config.yml"));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', fconfig.getString("NoPermission")));
			return true;
			}
		
		// With no arguments, only the help lines are sent and no console command runs.
		if (args.length == 0){
		sender.sendMessage("§aCommands");
			sender.sendMessage("§6/ralvotra add §e<perm> §7Add permission");
			sender.sendMessage("§6/ralvotra delete §e<perm> §7Remove permission");
			sender.sendMessage("§APlugin by §eDevExample");
		}else{
			// Runs ten console commands in order, one for each key from Remove.Group1 to
			// Remove.Group10. For example, with Remove.Group1 set to admin, "/ralvotra delete
			// fly.use" becomes "pex group admin remove fly.use".
			if (args.length > 1 && args[0].equalsIgnoreCase("delete")){
			// The confirmation is sent before the ten commands run and does not depend on their
			// outcome.
			sender.sendMessage("§cPermission removed: §e" + args[1]);
			// Each line reloads config.yml and runs as the console, so only the ralvotra.admin
			// check above limits who can change groups. A missing key makes getString return null,
			// which concatenation turns into the group name "null".
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + YamlConfiguration.loadConfiguration(new File("plugins/RalvoTra/config.yml")).getString("Remove.Group1") + " remove " + args[1]);
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + YamlConfiguration.loadConfiguration(new File("plugins/RalvoTra/config.yml")).getString("Remove.Group2") + " remove " + args[1]);
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + YamlConfiguration.loadConfiguration(new File("plugins/RalvoTra/config.yml")).getString("Remove.Group3") + " remove " + args[1]);
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + YamlConfiguration.loadConfiguration(new File("plugins/RalvoTra/config.yml")).getString("Remove.Group4") + " remove " + args[1]);
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + YamlConfiguration.loadConfiguration(new File("plugins/RalvoTra/config.yml")).getString("Remove.Group5") + " remove " + args[1]);
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + YamlConfiguration.loadConfiguration(new File("plugins/RalvoTra/config.yml")).getString("Remove.Group6") + " remove " + args[1]);
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + YamlConfiguration.loadConfiguration(new File("plugins/RalvoTra/config.yml")).getString("Remove.Group7") + " remove " + args[1]);
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + YamlConfiguration.loadConfiguration(new File("plugins/RalvoTra/config.yml")).getString("Remove.Group8") + " remove " + args[1]);
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + YamlConfiguration.loadConfiguration(new File("plugins/RalvoTra/config.yml")).getString("Remove.Group9") + " remove " + args[1]);
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + YamlConfiguration.loadConfiguration(new File("plugins/RalvoTra/config.yml")).getString("Remove.Group10") + " remove " + args[1]);
			}else if (args.length > 1 && args[0].equalsIgnoreCase("add")){
			// Mirrors delete, using the keys Add.Group1 to Add.Group10 and the word "add". For
			// example, with Add.Group3 set to vip, "/ralvotra add kit.vip" runs "pex group vip add
			// kit.vip" as the third command.
			sender.sendMessage("§aPermission added: §e" + args[1]);
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + YamlConfiguration.loadConfiguration(new File("plugins/RalvoTra/config.yml")).getString("Add.Group1") + " add " + args[1]);
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + YamlConfiguration.loadConfiguration(new File("plugins/RalvoTra/config.yml")).getString("Add.Group2") + " add " + args[1]);
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + YamlConfiguration.loadConfiguration(new File("plugins/RalvoTra/config.yml")).getString("Add.Group3") + " add " + args[1]);
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + YamlConfiguration.loadConfiguration(new File("plugins/RalvoTra/config.yml")).getString("Add.Group4") + " add " + args[1]);
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + YamlConfiguration.loadConfiguration(new File("plugins/RalvoTra/config.yml")).getString("Add.Group5") + " add " + args[1]);
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + YamlConfiguration.loadConfiguration(new File("plugins/RalvoTra/config.yml")).getString("Add.Group6") + " add " + args[1]);
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + YamlConfiguration.loadConfiguration(new File("plugins/RalvoTra/config.yml")).getString("Add.Group7") + " add " + args[1]);
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + YamlConfiguration.loadConfiguration(new File("plugins/RalvoTra/config.yml")).getString("Add.Group8") + " add " + args[1]);
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + YamlConfiguration.loadConfiguration(new File("plugins/RalvoTra/config.yml")).getString("Add.Group9") + " add " + args[1]);
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + YamlConfiguration.loadConfiguration(new File("plugins/RalvoTra/config.yml")).getString("Add.Group10") + " add " + args[1]);
			}else{
				// Any first argument other than add or delete, or either with no permission, shows the UnknownGroup message.
				FileConfiguration fconfig = YamlConfiguration.loadConfiguration(new File("plugins/RalvoTra/config.yml"));
				// Uses the same & color translation as NoPermission, with the text read again from
				// config.yml.
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', fconfig.getString("UnknownGroup")));
			}
			
			
		}
	}
	// Reached after the help list or the dispatched commands, and also for any label other than
	// ralvotra.
	return true;
	}
}
