/*
 * Branches on the first argument. A bare call reads the sender's own count. With add or remove,
 * the sender must pass a permission check, the target must be found online and the amount must
 * parse as an integer; then grayCoinsUtil changes the count and the new count is read back for the
 * reply. Each handled path sends a message and returns true.
 */
package com.dorvara.commands.admin;

import com.dorvara.utilities.grayCoinsUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /graycoins. With no arguments it shows the sender's own graycoins. "add" and "remove"
 * change the graycoins of another player, who must be online.
 */
public class grayCoinsCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		if (cmd.getName().equalsIgnoreCase("graycoins")) {
			if (args.length == 0) {
				p.sendMessage("§3Jij hebt §b" + grayCoinsUtil.getGrayCoins(p) + " §3graycoins.");
				return true;
			} else if (args[0].equalsIgnoreCase("add") || args[0].equalsIgnoreCase("remove")) {
				if(!p.hasPermission("dorvara.graycoins")) {
					p.sendMessage("§cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that this is in error.");
					return true;
				} else {
					// Without a name, reading args[1] would be out of range, so the usage is shown
					// instead.
					if (args.length == 1) {
						p.sendMessage("§3Gebruik §b/graycoins <add, remove> <Speler> <Aantal>§3.");
						return true;
					} else {
						// getPlayer only finds players who are online, so an offline name gives
						// null.
						Player target = Bukkit.getServer().getPlayer(args[1]);
						if (target == null) {
							p.sendMessage("§cDe ingevoerde speler is niet gevonden/online!");
							return true;
						} else {
							if (args.length == 2) {
								p.sendMessage("§3Gebruik §b/graycoins <add, remove> <Speler> <Aantal>§3.");
								return true;
							}
							// The parse also rejects values past int range, such as 3000000000,
							// and decimals like 2.5.
							try {
								Integer.parseInt(args[2]);
							} catch (NumberFormatException e) {
								p.sendMessage("§cJe moet een bedrag invoeren!");
								return true;
							}
							int aantal = Integer.parseInt(args[2]);
							// Both helpers save the player file themselves, so the new total read
							// below is already stored.
							if (args[0].equalsIgnoreCase("add")) {
								grayCoinsUtil.addGrayCoins(target, aantal);
								p.sendMessage("§3Je hebt §b" + aantal + " §3graycoins gegeven aan §b" + target.getName() + "§3.");
							} else {
								grayCoinsUtil.removeGrayCoins(target, aantal);
								p.sendMessage("§3Je hebt §b" + aantal + " §3graycoins afgenomen van §b" + target.getName() + "§3.");
							}
							p.sendMessage("§b" + target.getName() + " §3heeft nu §b" + grayCoinsUtil.getGrayCoins(target) + " §3graycoins.");
							return true;
						}
					}
				}
			} else {
				p.sendMessage("§3Gebruik §b/graycoins <add, remove> <Speler> <Aantal>§3.");
				return true;
			}
		}
		// Only reached for a command other than graycoins; false makes Bukkit send the usage text
		// from the plugin description.
		return false;
	}
}
