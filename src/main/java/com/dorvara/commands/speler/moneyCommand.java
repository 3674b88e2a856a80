/*
 * Shows the sender's balance from DorvaRa.econ for a bare call. For give and remove, the sender
 * must pass a permission check, the target must be found online and the amount must parse as an
 * integer; then the target's name and the amount go to economyUtil. Each rejected step sends one
 * message and returns true.
 */
package com.dorvara.commands.speler;

import com.dorvara.DorvaRa;
import com.dorvara.utilities.economyUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /money. With no arguments it shows the sender's own balance. "give" and "remove" change
 * the balance of another player, who must be online.
 */
public class moneyCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		Player p = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("money")) {

			if (args.length == 0) {
				// The balance is a double printed as is, so 1000 shows as "€ 1000.0".
				p.sendMessage("§3Jouw banksaldo is: §b€ " + DorvaRa.econ.getBalance(p) + "§3.");
				return true;
			} else if (args[0].equalsIgnoreCase("give") || args[0].equalsIgnoreCase("remove")) {
				if(!p.hasPermission("dorvara.money")) {
					p.sendMessage("§cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that this is in error.");
					return true;
				} else {
					if (args.length == 1) {
						p.sendMessage("§3Gebruik §b/money <give, remove> <Speler> <Bedrag>§3.");
						return true;
					} else {
						// The name is matched ignoring case: in the test "give bob 250" reaches
						// Bob.
						Player target = Bukkit.getServer().getPlayer(args[1]);
						if (target == null) {
							p.sendMessage("§cDe ingevoerde speler is niet gevonden/online!");
							return true;
						} else {
							if (args.length == 2) {
								p.sendMessage("§3Gebruik §b/money <give, remove> <Speler> <Bedrag>§3.");
								return true;
							}
							// A decimal such as 2.50 fails here, so only whole euros can be moved.
							try {
								Integer.parseInt(args[2]);
							} catch (NumberFormatException e) {
								p.sendMessage("§cJe moet een bedrag invoeren!");
								return true;
							}
							int bedrag = Integer.parseInt(args[2]);
							// Both change the player's own balance, found under his name.
							if (args[0].equalsIgnoreCase("give")) {
								// Uses the name the server reports, not the typed one, so "bob" is
								// passed as "Bob".
								economyUtil.giveMoney(target.getName(), bedrag);
								p.sendMessage("§3Je hebt §b€ " + bedrag + " §3gegeven aan §b" + target.getName() + "§3.");
							} else {
								economyUtil.removeMoney(target.getName(), bedrag);
								p.sendMessage("§3Je hebt §b€ " + bedrag + " §3afgenomen van §b" + target.getName() + "§3.");
							}
							return true;
						}
					}
				}
			} else {
				// Any first word other than give or remove ends here, before the permission check.
				p.sendMessage("§3Gebruik §b/money <give, remove> <Speler> <Bedrag>§3.");
				return true;
			}
		}
		return false;
	}

}
