package com.dorvara.commands.admin;

import com.dorvara.data.SpelerData;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /kleur sets the city colour (stadskleur) of an online player, stored as "<uuid>.stadskleur".
 */
public class kleurCommand implements CommandExecutor {

	private static SpelerData sd = SpelerData.getInstance();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		if (cmd.getName().equalsIgnoreCase("kleur")) {
			if(!p.hasPermission("dorvara.kleur")) {
				p.sendMessage("§cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that this is in error.");
				return true;
			} else {
				if (args.length == 0) {
					p.sendMessage("§3Gebruik §b/kleur <Speler> <Kleur>§3.");
					return true;
				} else {
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if (target == null) {
						p.sendMessage("§cDe ingevoerde speler is niet gevonden/online!");
						return true;
					} else {
						if (args.length == 1) {
							p.sendMessage("§3Gebruik §b/kleur <Speler> <Kleur>§3.");
							return true;
						} else {
							// Stored exactly as typed, for example "&c". The & becomes a section sign
							// only where the colour is shown: tab list, chat format and admin tool.
							String kleur = args[1];
							p.sendMessage("§3De stadskleur van §b" + target.getName() + " §3is veranderd naar §b" + kleur + "§3.");
							sd.getSpelerData().set(target.getUniqueId() + ".stadskleur", kleur);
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
