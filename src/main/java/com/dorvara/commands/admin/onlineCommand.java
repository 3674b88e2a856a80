/*
 * Handles the online command by reading the sender's four stored counters under "<uuid>.time"
 * (dagen, uren, minuten, seconden) from the shared SpelerData store and printing them in one
 * message; nothing here changes them.
 */
package com.dorvara.commands.admin;

import com.dorvara.data.SpelerData;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class onlineCommand implements CommandExecutor {
	
	private static SpelerData sd = SpelerData.getInstance();
	
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
Player p = (Player)sender;							
		if (cmd.getName().equalsIgnoreCase("online")) {
				// Each counter is read and shown as stored; no carrying between them is done here.
				int seconden = sd.getSpelerData().getInt(p.getUniqueId() + ".time.seconden");
				int minuten = sd.getSpelerData().getInt(p.getUniqueId() + ".time.minuten");
				int uren = sd.getSpelerData().getInt(p.getUniqueId() + ".time.uren");
				int dagen = sd.getSpelerData().getInt(p.getUniqueId() + ".time.dagen");
				p.sendMessage("§3Jij bent momenteel §b"+dagen + " §3dagen, §b"+uren+" §3uren, §b"+minuten+" §3minuten, §b"+seconden+" §3seconden online geweest.");						
				return true;
			} 
		return false;
	}
}
