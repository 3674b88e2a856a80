/*
 * Handles the /wereld admin command, which manages per-world entries in the shared WereldData YAML
 * and a plugin config switch. After a permission check, with no arguments it prints help; "add"
 * writes a section of default keys named after the world, "remove" deletes that section, and each
 * then saves the file. "message" flips the boolean "wereldMessage" in the plugin config and saves
 * it. The method returns false only when the command name is not "wereld", which leaves Bukkit to
 * show the plugin.yml usage text.
 */
package com.dorvara.commands.admin;

import com.dorvara.DorvaRa;
import com.dorvara.data.WereldData;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class wereldCommand implements CommandExecutor {

	/**
	 * The singleton is created eagerly, so this is never null here; calling getWereldData() on
	 * each use picks up whatever object the latest setup or reload installed.
	 */
	private WereldData wd = WereldData.getInstance();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		Player p = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("wereld")) {

			// The permission check comes before any argument handling, so even the help text needs
			// "dorvara.wereld".
			if (!p.hasPermission("dorvara.wereld")) {
				p.sendMessage("§cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that this is in error.");
				return true;			
			}
			if (args.length == 0) {

				IndexWereldHelp(p);
				return true;
			}
			
			if (args[0].equalsIgnoreCase("add")) {

				if (args.length == 1) {
					p.sendMessage("§3Gebruik §b/wereld add <Wereldnaam>§3.");
					return true;
				}
				
				// Bukkit paths split on '.', so a name like "a.b" is checked and stored as nested
				// sections.
				if (wd.getWereldData().contains(args[1])) {
					p.sendMessage("§cDeze wereld is al toegevoegd aan de wereldlijst!");
					return true;
				}
				
				String wereld = args[1];
			
				
				p.sendMessage("§3De wereld §b" +wereld+ " §3is nu toegevoegd aan de wereldlijst.");
				
		
				
				// Example: "/wereld add Stad" creates Stad.kleur, Stad.titel, Stad.wereld = "Stad"
				// and Stad.wetboek, the last being the link wetBoekCommand prints; one save after
				// all four sets writes them together.
				wd.getWereldData().set(wereld +".kleur", "&a"); 
				wd.getWereldData().set(wereld +".titel", "&lMINETOPIA"); 
				wd.getWereldData().set(wereld +".wereld", wereld); 
				wd.getWereldData().set(wereld +".wetboek", "http://www.wetboek.example/"); 
				wd.saveWereldData();

				
				
				
				return true;
			
			}
			
			if (args[0].equalsIgnoreCase("remove")) {

				if (args.length == 1) {
					p.sendMessage("§3Gebruik §b/wereld remove <Wereldnaam>§3.");
					return true;
				}
				
				if (!wd.getWereldData().contains(args[1])) {
					p.sendMessage("§cDeze wereld is niet toegevoegd aan de wereldlijst!");
					return true;
				}
				
				String wereld = args[1];
			
				
				p.sendMessage("§3De wereld §b" +wereld+ " §3is nu verwijderd van de wereldlijst.");
				
		
				
				// Setting the world's path to null removes the whole section, including all four
				// keys written by add.
				wd.getWereldData().set(wereld,null); 
				wd.saveWereldData();

				
				return true;
			}
			
			if (args[0].equalsIgnoreCase("message")) {

				
				// A missing key reads as false, so the first use switches the message on; the
				// else-if then covers every remaining case, so exactly one branch runs.
				if (DorvaRa.plugin.getConfig().getBoolean("wereldMessage")) {
					p.sendMessage("§3WereldMessage is nu uitgeschakelt!");
					DorvaRa.plugin.getConfig().set("wereldMessage", false);
					DorvaRa.plugin.saveConfig();
				
				}
				
				else if (!DorvaRa.plugin.getConfig().getBoolean("wereldMessage")) {
					DorvaRa.plugin.getConfig().set("wereldMessage", true);
					p.sendMessage("§3WereldMessage is nu ingeschakelt!");
					DorvaRa.plugin.saveConfig();
				}
				return true;
			}

		}

		return false;
	}
	/**
	 * Only prints; it lists the three subcommands handled above.
	 */
	private void IndexWereldHelp(Player p) {
		p.sendMessage("§b§lDorvaRa - MineTopia Plugin");
		p.sendMessage("§b§l§m---------------------------");
		p.sendMessage("§3/wereld add <Wereldnaam> §b- §3Voeg een wereld toe aan de wereldlijst");
		p.sendMessage("§3/wereld remove <Wereldnaam> §b- §3Verwijder een wereld van de wereldlijst");
		p.sendMessage("§3/wereld message §b- §3Gebruik dit command om de message aan/uit te zetten");
		p.sendMessage("§b§l§m---------------------------");
		p.sendMessage("§b§lDorvaRa - MineTopia Plugin");

	}

}
