/*
 * Implements /weer, which reports the weather for the player's current world. It prints the world
 * name and the value from Temperatuur.temperatuur(p), then states whether it is raining, based on
 * the world's storm flag.
 */
package com.dorvara.commands.speler;

import com.dorvara.utilities.Temperatuur;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class weerCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		Player p = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("weer")) {

			// Both branches print the same first two lines and differ only in the rain and
			// clothing lines.
			boolean weer = p.getWorld().hasStorm();

			if (weer) {

				String world = p.getWorld().getName();
				p.sendMessage("§3Weerbericht voor §b" + world);
				p.sendMessage("§3Het is op dit moment §b" + Temperatuur.temperatuur(p)+ " C§3.");
				p.sendMessage("§3Het is momenteel aan het regenen.");
				p.sendMessage("§3Je kleren zijn op dit moment nat.");

				return true;

			}
			
			else if (!weer) {
				
				String world = p.getWorld().getName();
				p.sendMessage("§3Weerbericht voor §b" + world);
				p.sendMessage("§3Het is op dit moment §b" + Temperatuur.temperatuur(p)+ " C§3.");
				p.sendMessage("§3Het is momenteel droog.");
				p.sendMessage("§3Je kleren zijn op dit moment droog.");
				

				return true;

			}
			
		}
		return false;
	}
}
