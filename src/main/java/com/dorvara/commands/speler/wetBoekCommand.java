/*
 * Implements /wetboek, which prints three links: two fixed ones from the plugin config
 * (wetboek.grondwet and wetboek.rechtzaak) and one for the player's world. The world link is read
 * from the "<world>.wetboek" key that /wereld add writes into WereldData.
 */
package com.dorvara.commands.speler;

import com.dorvara.DorvaRa;
import com.dorvara.data.WereldData;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class wetBoekCommand implements CommandExecutor {

	/**
	 * Static, so it is resolved once when the class loads; the eagerly created singleton makes
	 * this non-null.
	 */
	private static WereldData wd = WereldData.getInstance();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		Player p = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("wetboek")) {

			p.sendMessage("§3De grondrechten kan je hier vinden:");
			p.sendMessage("§9" + DorvaRa.plugin.getConfig().getString("wetboek.grondwet"));
			p.sendMessage("§3Informatie over een rechtzaak is hier te vinden:");
			p.sendMessage("§9" + DorvaRa.plugin.getConfig().getString("wetboek.rechtzaak"));
			p.sendMessage("§3Je bent nu momenteel in §b" + p.getWorld().getName() + "§3.");
			p.sendMessage("§3Het wetboek van §b" + p.getWorld().getName() + " " + "§3 kan je hier vinden.");
			// For a world without an entry the lookup yields null, which string concatenation
			// prints as "null".
			p.sendMessage("§9" + wd.getWereldData().getString(p.getWorld().getName() + ".wetboek"));

		}
		// Returns true for every command name, so Bukkit never shows a usage message for this
		// executor.
		return true;
	}

}
