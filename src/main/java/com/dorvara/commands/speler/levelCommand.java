package com.dorvara.commands.speler;

import com.dorvara.data.SpelerData;
import com.dorvara.utilities.economyUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class levelCommand implements CommandExecutor {

	private static SpelerData sd = SpelerData.getInstance();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		Player p = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("level")) {

			// The amount comes from "levels.<current level>.levelup" in LevelData. It is the
			// balance needed to go up, nothing is withdrawn.
			p.sendMessage("§3Jij bent momenteel level §b" + sd.getSpelerData().getInt(p.getUniqueId() + ".level") + "§3.");
			p.sendMessage("§3Voor het volgende level heb je een banksaldo van §b€ " + economyUtil.checkMoneyToLevelUp(p) + " §3nodig.");

			return true;
		}
		return false;
	}

}
