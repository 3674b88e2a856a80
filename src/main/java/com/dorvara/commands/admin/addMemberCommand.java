/*
 * Adds the named player as a member of one region at the sender's position. WorldGuard's region
 * manager for the sender's world lists the regions there. The loop changes the first region the
 * sender owns, or the first region it reaches when the sender is op, and then returns.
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
 * /addmember adds a player to the members of a region at the sender's location.
 */
public class addMemberCommand implements CommandExecutor {
	
	/**
	 * Null when no plugin named WorldGuard is loaded or when that plugin is not a
	 * WorldGuardPlugin.
	 */
	public static WorldGuardPlugin getWorldGuard() {
		Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
 
		if (plugin == null || !(plugin instanceof WorldGuardPlugin)) {
			return null;
		}
 
		return (WorldGuardPlugin) plugin;
	}

	public boolean onCommand(CommandSender sender, Command command, String cmdlabel, String[] args) {
		if (command.getName().equalsIgnoreCase("addmember")) {
			Player p = (Player) sender;
			ApplicableRegionSet set = getWorldGuard().getRegionManager(p.getWorld()).getApplicableRegions(p.getLocation());	        
			if (set != null && !set.getRegions().isEmpty()) {
					for (ProtectedRegion region : set) {
							// With no name given, the sender passes only by owning the region,
							// being op and having dorvara.addmember all at once. For example, an
							// owner who is not op gets this error. The permission is checked
							// nowhere else.
							if(args.length == 0 && (!region.getOwners().contains(p.getUniqueId()) || !p.isOp()
									|| !p.hasPermission("dorvara.addmember"))) {
								p.sendMessage("§cJe moet de eigenaar zijn van dit plot om mensen te kunnen toevoegen!");
								return true;
							}
							// Skip regions the player neither owns nor may manage as op
							if(!region.getOwners().contains(p.getUniqueId()) && !p.isOp()) {
								continue;
							}
							if(args.length == 0) {
								p.sendMessage("§3Gebruik §b/addmember <Speler>§3.");
								return true;
							}
						OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);		
						if(args[0].length() == 0) {
							p.sendMessage("§3Gebruik §b/addmember <Speler>§3.");
						return true;	
						}
						region.getMembers().addPlayer(target.getUniqueId());
						p.sendMessage("§3Speler " + "§b" + target.getName()+ "§3 is nu member van: §b" + region.getId()+"§3!");													
						return true;
						}
					// Reached when no region qualified, so nothing changes and no message is sent.
					return true;
				} else {
						p.sendMessage("§cJe bevindt je momenteel niet op een plot!");
						return true;	
				}
			}	
		return true;
	}
}
