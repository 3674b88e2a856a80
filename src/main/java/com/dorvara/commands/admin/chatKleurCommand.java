package com.dorvara.commands.admin;

import com.dorvara.data.SpelerData;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /chatkleur sets the chat colour of an online player, stored as "<uuid>.chatkleur".
 */
public class chatKleurCommand implements CommandExecutor {

	private static SpelerData sd = SpelerData.getInstance();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		if (cmd.getName().equalsIgnoreCase("chatkleur")) {
			if(!p.hasPermission("dorvara.chatkleur")) {
				p.sendMessage("§cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that this is in error.");
				return true;
			} else {
				if (args.length == 0) {
					p.sendMessage("§3Gebruik §b/chatkleur <Speler> <Kleur>§3.");
					return true;
				} else {
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if (target == null) {
						p.sendMessage("§cDe ingevoerde speler is niet gevonden/online!");
						return true;
					} else {
						if (args.length == 1) {
							p.sendMessage("§3Gebruik §b/chatkleur <Speler> <Kleur>§3.");
							return true;
						} else {
							// Stored exactly as typed, for example "&7". The chat format turns the &
							// into a section sign when the message is sent.
							String kleur = args[1];
							p.sendMessage("§3De chatkleur van §b" + target.getName() + " §3is veranderd naar §b" + kleur + "§3.");
							sd.getSpelerData().set(target.getUniqueId() + ".chatkleur", kleur);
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
