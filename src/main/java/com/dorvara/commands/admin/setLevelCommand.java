/*
 * Checks the permission, finds the named online player and accepts a whole number from 1 to 12. It
 * writes that number under the target's UUID in the shared SpelerData file, which is saved
 * straight away. Each rejected step sends one message and returns true.
 */
package com.dorvara.commands.admin;

import com.dorvara.data.SpelerData;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /setlevel sets the level of an online player, stored as "<uuid>.level".
 */
public class setLevelCommand implements CommandExecutor {

	/**
	 * Fetched once when the class loads and shared by every call.
	 */
	private static SpelerData sd = SpelerData.getInstance();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		if (cmd.getName().equalsIgnoreCase("setlevel")) {
			if(!p.hasPermission("dorvara.setlevel")) {
				p.sendMessage("§cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that this is in error.");
				return true;
			} else {
				if (args.length == 0) {
					p.sendMessage("§3Gebruik §b/setlevel <Speler> <Level>§3.");
					return true;
				} else {
					// Only online players are found; an offline name gives the not-found message.
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if (target == null) {
						p.sendMessage("§cDe ingevoerde speler is niet gevonden/online!");
						return true;
					} else {
						if (args.length == 1) {
							p.sendMessage("§3Gebruik §b/setlevel <Speler> <Level>§3.");
							return true;
						} else {
							// Parsed here only to reject non-numbers with a message. The value is
							// parsed again below.
							try {
								Integer.parseInt(args[1]);
							} catch (NumberFormatException e) {
								p.sendMessage("§cJe moet een level invoeren! 1 t/m 12");
								return true;
							}
							// For example "0" passes the parse but fails the range check, while
							// "x" fails the parse; both get the same text.
							int level = Integer.parseInt(args[1]);
							// Levels run from 1 to 12, the same range as in LevelData.
							if (level < 1 || level > 12) {
								p.sendMessage("§cJe moet een level invoeren! 1 t/m 12");
								return true;
							} else {
								p.sendMessage("§3De level van §b" + target.getName() + " §3is veranderd naar §b" + level + "§3.");
								// Keyed by UUID, so the level stays with the player if the name
								// changes.
								sd.getSpelerData().set(target.getUniqueId() + ".level", level);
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
