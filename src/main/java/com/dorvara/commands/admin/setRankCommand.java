package com.dorvara.commands.admin;

import com.dorvara.data.SpelerData;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /setrank sets the rank of an online player, stored as "<uuid>.rank".
 */
public class setRankCommand implements CommandExecutor {

	private static SpelerData sd = SpelerData.getInstance();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		if (cmd.getName().equalsIgnoreCase("setrank")) {
			if(!p.hasPermission("dorvara.setrank")) {
				p.sendMessage("§cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that this is in error.");
				return true;
			} else {
				if (args.length == 0) {
					p.sendMessage("§3Gebruik §b/setrank <Speler> <Rank>§3.");
					return true;
				} else {
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if (target == null) {
						p.sendMessage("§cDe ingevoerde speler is niet gevonden/online!");
						return true;
					} else {
						if (args.length == 1) {
							p.sendMessage("§3Gebruik §b/setrank <Speler> <Rank>§3.");
							return true;
						} else {
							// Only the second argument is used, so a rank is a single word.
							String rank = args[1];
							p.sendMessage("§3De rank van §b" + target.getName() + " §3is veranderd naar §b" + rank + "§3.");
							sd.getSpelerData().set(target.getUniqueId() + ".rank", rank);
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
