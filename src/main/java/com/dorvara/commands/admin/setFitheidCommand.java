/*
 * Handles the setfitheid command. A sender with dorvara.setfitheid sets an online player's
 * "<uuid>.fitheid" value in the shared SpelerData store to a whole number from 1 to 140, and the
 * store is saved straight away. Arguments are checked in this order: target name given, target
 * online, value present, value numeric, value in range.
 */
package com.dorvara.commands.admin;

import com.dorvara.data.SpelerData;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setFitheidCommand implements CommandExecutor {
	
	private static SpelerData sd = SpelerData.getInstance();
	
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;				
		if (cmd.getName().equalsIgnoreCase("setfitheid")) {
				if(!p.hasPermission("dorvara.setfitheid")) {
					p.sendMessage("§cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that this is in error.");
					return true;
				} else {
				if (args.length == 0) {
					p.sendMessage("§3Gebruik §b/setfitheid <Speler> <Fitheid>§3.");
					return true;
				} else {
				// getPlayer finds only online players, so the target must be online when the
				// command runs.
				Player target = Bukkit.getServer().getPlayer(args[0]);
					if (target == null) {
						p.sendMessage("§cDe ingevoerde speler is niet gevonden/online!");
						return true;					
					} else {
						if (args.length == 1) {
							p.sendMessage("§3Gebruik §b/setfitheid <Speler> <Fitheid>§3.");
							return true;
						} else {
							try {
							    Integer.parseInt(args[1]);
							} catch (NumberFormatException e) {
								p.sendMessage("§cJe moet een getal tussen de 1 en de 140 invoeren!");
								return true;
							}
							int fitheid = Integer.parseInt(args[1]);
							if (fitheid < 1 || fitheid > 140) {
								// Inside the out-of-range branch these tests act as "below 1" and
								// "above 140": "0" gets the lower-limit message and "200" the
								// upper one, while 1 and 140 themselves are accepted.
								if(fitheid <= 1) {
									p.sendMessage("§cFitheid kan niet lager gezet worden dan 1!");									
								} else if (fitheid >= 140) {
									p.sendMessage("§cFitheid kan niet hoger gezet worden dan 140!");	
								}
								return true;	
								} else {
								p.sendMessage("§3De fitheid van §b" + target.getName() + " §3is veranderd naar §b"+fitheid+"§3.");									
								sd.getSpelerData().set(target.getUniqueId() + ".fitheid", fitheid);
								sd.saveSpelerData();					
								return true;
							}					
						}
					}
				}
			}
		}
	return false;
	}
}
