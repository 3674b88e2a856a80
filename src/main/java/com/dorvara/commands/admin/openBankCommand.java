package com.dorvara.commands.admin;

import com.dorvara.utilities.inventoriesUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /openbank opens the safety deposit box of an online player for the sender.
 */
public class openBankCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		if (cmd.getName().equalsIgnoreCase("openbank")) {
			if(!p.hasPermission("dorvara.openbank")) {
				p.sendMessage("§cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that this is in error.");
				return true;
			} else {
				if (args.length == 0) {
					p.sendMessage("§3Gebruik §b/openbank <Speler>§3.");
					return true;
				} else {
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if (target == null) {
						p.sendMessage("§cDe ingevoerde speler is niet gevonden/online!");
						return true;
					} else {
						// The target is the holder of the menu, so notes taken out or put in
						// change the target's balance, not the sender's.
						inventoriesUtil.openSDB(p, target);
						return true;
					}
				}
			}
		}
		return false;
	}
}
