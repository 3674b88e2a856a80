/*
 * Adds the named player as an owner of a region at the sender's position, for ops and holders of
 * dorvara.addowner. The sender does not have to own the region: the loop changes the first region
 * it reaches and returns at once.
 */
package com.dorvara.commands.admin;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * /addowner adds a player to the owners of a region at the sender's location.
 */
public class addOwnerCommand implements CommandExecutor {
	
	/**
	 * Null when WorldGuard is not loaded or when the plugin of that name is of another type.
	 */
	public static WorldGuardPlugin getWorldGuard() {
        Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
     
        if (plugin == null || !(plugin instanceof WorldGuardPlugin)) {
            return null;
        }
     
        return (WorldGuardPlugin) plugin;
    }

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
	if (command.getName().equalsIgnoreCase("addowner")) {
		Player p = (Player) sender;
			if(!p.isOp() && !p.hasPermission("dorvara.addowner")) {
				p.sendMessage("§cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that this is in error.");
				return true;	
			} else {
			if (args.length == 0) {
					p.sendMessage("§3Gebruik §b/addowner <Speler>§3.");
					return true;
			} else {
			ApplicableRegionSet set = getWorldGuard().getRegionManager(p.getWorld()).getApplicableRegions(p.getLocation());
				// An empty set gets the same message as no set at all.
				if(set != null && !set.getRegions().isEmpty()) {
					for (ProtectedRegion region : set) {
						// Always true here, because the empty case returned above, so the first
						// region iterated is the one that changes.
						if(args.length > 0){
							OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
							if(target != null) {
					 			region.getOwners().addPlayer(target.getUniqueId());
					 		 	p.sendMessage("§3Speler " + "§b" + target.getName()+ "§3 is nu eigenaar van: §b" + region.getId()+"§3!");
					 		 	return true;
							} else {
							p.sendMessage("§3Gebruik §b/addowner <Speler>§3.");
							return true;
							}
						}
					}
			} else {
					p.sendMessage("§cJe bevindt je momenteel niet op een plot!");
					return true;	
					}
			}
		}
	}
	// Reached when the command name is not addowner. Returning false makes Bukkit send the usage
	// from plugin.yml.
	return false;
	}
}
