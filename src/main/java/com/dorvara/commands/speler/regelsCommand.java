package com.dorvara.commands.speler;

import com.dorvara.DorvaRa;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class regelsCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		Player p = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("regels")) {

			p.sendMessage("§3De regels van de server:");
			// The text comes from the "regels" key in config.yml. While that key is not set,
			// getString returns null and the line shows "null".
			p.sendMessage("§9" + DorvaRa.plugin.getConfig().getString("regels"));

			return true;
		}
		return false;
	}

}
