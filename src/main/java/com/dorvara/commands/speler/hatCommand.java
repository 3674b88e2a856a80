/*
 * Implements /hat, which puts the stack from the main hand into the helmet slot and puts the old
 * helmet in the hand. An empty hand is refused with a message and both slots stay unchanged.
 */
package com.dorvara.commands.speler;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class hatCommand implements CommandExecutor {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		Player p = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("hat")) {

			ItemStack item = p.getItemInHand();
            // Type id 0 is the empty-hand case that the message below answers as air; any other
            // item is accepted, including items that are not helmets.
            if (item.getType() != null && item.getTypeId() != 0) {
			// The helmet worn before goes into the hand, in place of the held stack.
			ItemStack helmet = p.getInventory().getHelmet();
			p.getInventory().setHelmet(item);
			p.getInventory().setItemInHand(helmet);

            p.sendMessage("§3Je hebt dit item op je hoofd gezet.");
            return true;
            }
            p.sendMessage("§cJe kan lucht niet op je hoofd dragen!");
            return true;
        }
		return false;	
    }
	
}
