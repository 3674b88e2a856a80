package com.dorvara.commands.admin;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * /admintool gives the sender the admin tool: a nether star named "§bAdminTool". Right-clicking a
 * player with it opens the admin menu for that player (see playerInteractEntityListener).
 */
public class adminToolCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		if (cmd.getName().equalsIgnoreCase("admintool")) {
			if(!p.hasPermission("dorvara.admintool")) {
				p.sendMessage("§cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that this is in error.");
				return true;
			}
			ItemStack admintool = new ItemStack(Material.NETHER_STAR);
			ItemMeta admintoolm = admintool.getItemMeta();
			// The listener recognises the tool by this exact name.
			admintoolm.setDisplayName("§bAdminTool");
			admintool.setItemMeta(admintoolm);
			// With a full inventory addItem hands the item back instead of adding it, and it is
			// not dropped.
			p.getInventory().addItem(admintool);
			p.sendMessage("§3Je hebt de §bAdminTool §3ontvangen.");
			return true;
		}
		return false;
	}
}
