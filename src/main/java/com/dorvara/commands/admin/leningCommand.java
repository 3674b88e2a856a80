/*
 * Handles the lening command, which keeps one loan per player in the shared SpelerData store under
 * three keys below the player's UUID: ".lening" as a flag, ".geleend" as the amount and
 * ".datum_aangevraagd" as the request date. With no arguments the sender sees their own loan.
 * "set" and "remove" each need their own permission and act on an online target player. Each
 * change writes all three keys and then calls saveSpelerData, so the flag, amount and date stay in
 * step.
 */
package com.dorvara.commands.admin;

import com.dorvara.data.SpelerData;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class leningCommand implements CommandExecutor {
	
	/**
	 * One shared SpelerData instance, taken once when the class loads and used for every read and
	 * write below.
	 */
	private static SpelerData sd = SpelerData.getInstance();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;		
		if (cmd.getName().equalsIgnoreCase("lening")) {
			if (args.length == 0) {
				// The amount and date are read and shown only when the flag is true; otherwise
				// neither key is touched.
				if (sd.getSpelerData().getBoolean(p.getUniqueId() + ".lening") == true) {
					p.sendMessage("§3Je hebt al een lening van §b€ " + sd.getSpelerData().getInt(p.getUniqueId() + ".geleend")+"§3.");
					p.sendMessage("§3Datum aangevraagd: §b" + sd.getSpelerData().getString(p.getUniqueId() + ".datum_aangevraagd")+"§3.");
					return true;		
				} else {
					p.sendMessage("§3Je hebt nog geen lening.");
					return true;
				}
			} else if (args[0].equalsIgnoreCase("set")) {
				if(!p.hasPermission("dorvara.lening.set")) {
					p.sendMessage("§cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that this is in error.");
					return true;
				} else {
				if (args.length == 1) {
					p.sendMessage("§3Gebruik §b/lening set <Speler> <Bedrag>§3.");
					return true;
				} else {
					// getPlayer finds only online players, so a loan can be given only to a player
					// who is online at that moment.
					Player target = Bukkit.getServer().getPlayer(args[1]);
						if (target == null) {
							p.sendMessage("§cDe ingevoerde speler is niet gevonden/online!");
							return true;
						} else {
							if (args.length == 2) {
								p.sendMessage("§3Gebruik §b/lening set <Speler> <Bedrag>§3.");
								return true;
							} else {
								// The amount is parsed here only to reject non-integers such as
								// "10.5" or "abc"; it is parsed again when stored, and both parses
								// see the same text.
								try {
									Integer.parseInt(args[2]);
								} catch (NumberFormatException e) {
									p.sendMessage("§cJe moet een bedrag invoeren!");
									return true;
								}
								// A player whose flag is already set is refused, so an existing
								// amount and date are never overwritten; "remove" must clear the
								// loan first.
								if (sd.getSpelerData().getBoolean(target.getUniqueId() + ".lening") == true) {
										p.sendMessage("§cDe ingevoerde speler heeft al een lening!");
										return true;
									}
									// The request date is stored as text in day-month-year form
									// with a four-digit year, not as a timestamp.
									Date now = new Date();
									SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
									p.sendMessage("§b" + target.getName() + " §3heeft nu een lening van: §b€ " + args[2]+"§3.");
									p.sendMessage("§3Zeg tegen de speler dat hij over een maand terug moet betalen!");
									sd.getSpelerData().set(target.getUniqueId() + ".lening", true);
									sd.getSpelerData().set(target.getUniqueId() + ".geleend", Integer.valueOf(args[2]));
									sd.getSpelerData().set(target.getUniqueId() + ".datum_aangevraagd", format.format(now));
									sd.saveSpelerData();			
									return true;
								}
						}
					}
				}
			} else if (args[0].equalsIgnoreCase("remove")) {
				if(!p.hasPermission("dorvara.lening.remove")) {
					p.sendMessage("§cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that this is in error.");
					return true;
				} else {
				 if (args.length == 1) {
					p.sendMessage("§3Gebruik §b/lening remove <Speler>§3.");
					return true;
				} else {
					Player target = Bukkit.getServer().getPlayer(args[1]);
						if (target == null) {
							p.sendMessage("§cDe ingevoerde speler is niet gevonden/online!");
							return true;
						} else {
							if (sd.getSpelerData().getBoolean(target.getUniqueId() + ".lening") == false) {
									p.sendMessage("§cDe ingevoerde speler heeft geen lening!");
									return true;
								}
								p.sendMessage("§b" + target.getName() + " §3heeft nu de lening van: §b€ " + sd.getSpelerData().getInt(target.getUniqueId() + ".geleend")+" §3afbetaalt.");
								p.sendMessage("§3Bedankt dat jet netjes afgehandeldt hebt met de speler!");
								// Clearing resets the amount to 0 and the date to "none" rather
								// than deleting the keys, so later reads for this player still
								// find all three entries.
								sd.getSpelerData().set(target.getUniqueId() + ".lening", false);
								sd.getSpelerData().set(target.getUniqueId() + ".geleend", 0);
								sd.getSpelerData().set(target.getUniqueId() + ".datum_aangevraagd", "none");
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
