/*
 * Handles the levels command for a fixed table of levels 1 to 12 kept in the shared LevelData
 * store, where each level holds a "salaris" and a "levelup" integer under "levels.<level>".
 * "check" prints both values of one level. "setsalaris" and "setlevelup" overwrite one of them and
 * call saveLeveldata straight after. Both set subcommands validate in the same order: usage text
 * when the level is missing, a parse of the level, usage text when the value is missing, a parse
 * of the value, and only then the 1 to 12 range.
 */
package com.dorvara.commands.admin;

import com.dorvara.data.LevelData;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class levelsCommand implements CommandExecutor {

	
	/**
	 * Shared LevelData instance, taken once at class load; "check" reads it and both set
	 * subcommands write to it.
	 */
	private static LevelData ld = LevelData.getInstance();
	
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
Player p = (Player)sender;				
		if (cmd.getName().equalsIgnoreCase("levels")) {
			// Every subcommand needs this permission. "setlevelup" also needs "dorvara.levelsp".
			if(!p.hasPermission("dorvara.levels")) {
				p.sendMessage("§cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that this is in error.");
				return true;
			}
				if (args.length == 0) {
					p.sendMessage("§3Gebruik §b/levels <check, setsalaris, setlevelup>§3.");
					return true;
				} else if (args[0].equalsIgnoreCase("check")) {
					if(!p.hasPermission("dorvara.levels")) {
						p.sendMessage("§cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that this is in error.");
						return true;
					} else {
					if (args.length == 1) {
						p.sendMessage("§3Gebruik §b/levels check <Level>§3.");
						return true;
					} else {
							try {
								// This parse only filters out non-numbers; the number is parsed
								// again on the next line for the range test.
								Integer.parseInt(args[1]);
							} catch (NumberFormatException e) {
								p.sendMessage("§cJe moet een getal tussen de 1 en de 12 invoeren!");
								return true;
							}
							int level = Integer.parseInt(args[1]);
							if (level < 1 || level > 12) {
								p.sendMessage("§cJe moet een getal tussen de 1 en de 12 invoeren!");
								return true;
								} else {
								p.sendMessage("§3LevelData informatie van level §b" + level+"§3.");									
								// Keys are built from the parsed level, so "/levels check 03"
								// reads "levels.3.salaris" just as "3" does.
								p.sendMessage("§3Salaris: §b" + ld.getLeveldata().getInt("levels." + level+".salaris")+"");
								p.sendMessage("§3LevelUp: §b" + ld.getLeveldata().getInt("levels." + level+".levelup")+"");
								return true;
						}
					}
				} 
			} else if (args[0].equalsIgnoreCase("setsalaris")) {
				if(!p.hasPermission("dorvara.levels")) {
					p.sendMessage("§cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that this is in error.");
					return true;
				} else {
					if (args.length == 1) {
		        		p.sendMessage("§3Gebruik §b/levels setsalaris <Level> <Salaris>§3.");
						return true;
					} try {
						Integer.parseInt(args[1]);
					} catch (NumberFormatException e) {
						p.sendMessage("§cJe moet een level invoeren! 1 t/m 12");
						return true;
					} if (args.length == 2) {
						p.sendMessage("§3Gebruik §b/levels setsalaris <Level> <Salaris>§3.");
						return true;
					} try {
						Integer.parseInt(args[2]);
					} catch (NumberFormatException e) {
						p.sendMessage("§cJe moet een bedrag invoeren!");
						return true;
					}
					int level = Integer.parseInt(args[1]);
					// The range test runs only after both numbers parse, so "/levels setsalaris 13
					// abc" reports the amount error, not the level error.
					if(level > 12 || level < 1) {
						p.sendMessage("§cJe moet een level invoeren! 1 t/m 12");
						return true;
					} else {
						p.sendMessage("§3Het salaris van level §b"+level+" §3is veranderd naar §b€" + args[2]+"§3.");									
						// Worked example: "/levels setsalaris 3 250" stores the integer 250 at
						// "levels.3.salaris" and saves. The amount has no range test, so a value
						// such as "-5" is stored as given.
						ld.getLeveldata().set("levels." + level+".salaris", Integer.parseInt(args[2]));
						ld.saveLeveldata();
						return true;						
					}
				}
			} else if (args[0].equalsIgnoreCase("setlevelup")) {
				// "setlevelup" checks "dorvara.levelsp", a different permission from the other
				// subcommands.
				if(!p.hasPermission("dorvara.levelsp")) {
					p.sendMessage("§cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that this is in error.");
					return true;
				} else {
					if (args.length == 1) {
		        		p.sendMessage("§3Gebruik §b/levels setlevelup <Level> <Bedrag>§3.");
						return true;
					} try {
						Integer.parseInt(args[1]);
					} catch (NumberFormatException e) {
						p.sendMessage("§cJe moet een level invoeren! 1 t/m 12");
						return true;
					} if (args.length == 2) {
						p.sendMessage("§3Gebruik §b/levels setlevelup <Level> <Bedrag>§3.");
						return true;
					} try {
						Integer.parseInt(args[2]);
					} catch (NumberFormatException e) {
						p.sendMessage("§cJe moet een bedrag invoeren!");
						return true;
					}
					int level = Integer.parseInt(args[1]);
					if(level > 12 || level < 1) {
						p.sendMessage("§cJe moet een level invoeren! 1 t/m 12");
						return true;
					} else {
						p.sendMessage("§3Het levelup bedrag van level §b"+level+" §3is veranderd naar §b€" + args[2]+"§3.");									
						// Same flow as setsalaris but it writes the "levelup" key, so "/levels
						// setlevelup 5 1000" sets "levels.5.levelup" to 1000.
						ld.getLeveldata().set("levels." + level+".levelup", Integer.parseInt(args[2]));
						ld.saveLeveldata();
						return true;						
					}
				}
		      }

			}
		return false;
	}
}
