package com.dorvara.commands.admin;

import com.dorvara.data.SpelerData;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Shared by /setprefix, /setrank, /kleur and /chatkleur: sets one text value of an online player,
 * stored as "<uuid>.<key>", with the permission "dorvara.<command>".
 */
public abstract class setSpelerWaardeCommand implements CommandExecutor {

	private static SpelerData sd = SpelerData.getInstance();

	private final String command;

	private final String argument;

	private final String key;

	protected setSpelerWaardeCommand(String command, String argument, String key) {
		this.command = command;
		this.argument = argument;
		this.key = key;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		if (cmd.getName().equalsIgnoreCase(command)) {
			if(!p.hasPermission("dorvara." + command)) {
				p.sendMessage("§cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that this is in error.");
				return true;
			} else {
				if (args.length == 0) {
					p.sendMessage("§3Gebruik §b/" + command + " <Speler> <" + argument + ">§3.");
					return true;
				} else {
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if (target == null) {
						p.sendMessage("§cDe ingevoerde speler is niet gevonden/online!");
						return true;
					} else {
						if (args.length == 1) {
							p.sendMessage("§3Gebruik §b/" + command + " <Speler> <" + argument + ">§3.");
							return true;
						} else {
							// Only the second argument is used, so the value is a single word. A
							// colour such as "&c" is stored as typed; the & becomes a section sign
							// only where it is shown: tab list, chat format and admin tool.
							String waarde = args[1];
							p.sendMessage("§3De " + key + " van §b" + target.getName() + " §3is veranderd naar §b" + waarde + "§3.");
							sd.getSpelerData().set(target.getUniqueId() + "." + key, waarde);
							sd.saveSpelerData();
							return true;
						}
					}
				}
			}
		}
		return false;
	}
}
