package com.dorvara.commands.admin;

import com.dorvara.data.SpelerData;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /setprefix sets the prefix of an online player, stored as "<uuid>.prefix".
 */
public class setPrefixCommand implements CommandExecutor {

	private static SpelerData sd = SpelerData.getInstance();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		if (cmd.getName().equalsIgnoreCase("setprefix")) {
			if(!p.hasPermission("dorvara.setprefix")) {
				p.sendMessage("§cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that this is in error.");
				return true;
			} else {
				if (args.length == 0) {
					p.sendMessage("§3Gebruik §b/setprefix <Speler> <Prefix>§3.");
					return true;
				} else {
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if (target == null) {
						p.sendMessage("§cDe ingevoerde speler is niet gevonden/online!");
						return true;
					} else {
						if (args.length == 1) {
							p.sendMessage("§3Gebruik §b/setprefix <Speler> <Prefix>§3.");
							return true;
						} else {
							// Only the second argument is used, so a prefix is a single word. It is
							// shown between the brackets of the chat format and the admin tool.
							String prefix = args[1];
							p.sendMessage("§3De prefix van §b" + target.getName() + " §3is veranderd naar §b" + prefix + "§3.");
							sd.getSpelerData().set(target.getUniqueId() + ".prefix", prefix);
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
