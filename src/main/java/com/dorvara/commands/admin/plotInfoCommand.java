/*
 * Handles the plotinfo command by asking WorldGuard for every region at the sender's location and
 * listing their owners and members by name. Names from all those regions are appended to two
 * strings, each name followed by a comma, so overlapping regions give one combined list.
 * getWorldGuard looks the plugin up by name on every call.
 */
package com.dorvara.commands.admin;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.UUID;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class plotInfoCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	Player p = (Player)sender;				
			if (cmd.getName().equalsIgnoreCase("plotinfo")) {
				ApplicableRegionSet set = getWorldGuard().getRegionManager(p.getWorld()).getApplicableRegions(p.getLocation());
		        if(set == null) {
		        	p.sendMessage(ChatColor.RED + "Je bent momenteel niet op een plot!");
		        	return true; 
		        } 
		        
		        String eigenaren = "§3De eigenaar van dit plot is:";
		        String medeEigenaren = "§3De mede-eigenaar van dit plot is:";

		        if(set.getRegions().isEmpty()) {
		        	p.sendMessage(ChatColor.RED + "Je bent momenteel niet op een plot!");	
		        	return true;
		        } 
		        // A player who owns, or is a member of, several overlapping regions appears once
		        // per region.
		        for(ProtectedRegion region : set.getRegions()) {
		        	if (region.getOwners().size() != 0) {
		        	for (UUID owner : region.getOwners().getPlayerDomain().getUniqueIds()) {
		        			// Names are looked up by UUID through getOfflinePlayer, so owners who
		        			// are offline are still listed.
		        			eigenaren += ChatColor.AQUA + " " + Bukkit.getOfflinePlayer(owner).getName() + ",";
		        			}
		        		}
		        	if (region.getMembers().size() != 0) {
			        	for (UUID owner : region.getMembers().getPlayerDomain().getUniqueIds()) {
			        			medeEigenaren += ChatColor.AQUA + " " + Bukkit.getOfflinePlayer(owner).getName() + ",";
			        			}
			        		}
		        		}
		        // Only when no region at this spot has owners (or members) is the text the sentence
		        // that there are none.
		        if (!eigenaren.endsWith(",")) {
		        	eigenaren = "§3Er is op dit moment geen eigenaar van dit plot.";
		        }
		        if (!medeEigenaren.endsWith(",")) {
		        	medeEigenaren = ChatColor.RED + "§3Er is op dit moment geen mede-eigenaar van dit plot.";	
		        }
		        	
		        // Cutting the last character drops the trailing comma: owners A and B build "...:
		        // A, B,", which is shown as "...: A, B.".
		        p.sendMessage(eigenaren.substring(0, eigenaren.length() -1) + "§3.");
		        p.sendMessage(medeEigenaren.substring(0, medeEigenaren.length() -1) + "§3.");
		        return true;
			}
		return false;
		}
    
    public static WorldGuardPlugin getWorldGuard() {
        Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
     
        // Returns null when no plugin is registered as "WorldGuard" or when that plugin is not a
        // WorldGuardPlugin.
        if (plugin == null || !(plugin instanceof WorldGuardPlugin)) {
            return null; 
        }
     
        return (WorldGuardPlugin) plugin;
    }
}
