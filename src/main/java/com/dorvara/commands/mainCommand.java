/*
 * Routes /dorvara and its alias /ab. Any call whose first argument is not "reload" prints a fixed
 * help list. The reload path first checks a permission, then reloads the plugin config and the
 * SpelerData, WereldData and LevelData singletons in turn. Only the reload path needs a
 * permission; the help list is sent to anyone.
 */
package com.dorvara.commands;

import com.dorvara.DorvaRa;
import com.dorvara.data.LevelData;
import com.dorvara.data.SpelerData;
import com.dorvara.data.WereldData;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /dorvara and /ab. Without an argument, or with an unknown one, it shows the list of the
 * plugin's commands. "reload" re-reads config.yml and the three data files.
 */
public class mainCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		Player p = (Player) sender;

		// Both names act the same; a command under any other name falls through to the false at
		// the end.
		if (cmd.getName().equalsIgnoreCase("dorvara") || cmd.getName().equalsIgnoreCase("ab")) {

			// Checked before args[0] is read, so an empty argument list never indexes out of
			// range.
			if (args.length == 0) {

				IndexHelp(p);
				return true;
			}

			if (args[0].equalsIgnoreCase("reload")) {

				// The permission check sits inside the reload branch, so a user without it still
				// gets the help list for any other argument.
				if (!p.hasPermission("dorvara.reload")) {
					p.sendMessage("§cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that this is in error.");
					return true;
				}

				// Each reload replaces the data in memory with what is on disk, so changes that
				// were never saved are lost.
				DorvaRa.plugin.reloadConfig();
				SpelerData.getInstance().reloadSpelerData();
				// The copy-defaults option is turned on again for the data just reloaded;
				// WereldData and LevelData get no such call here.
				SpelerData.getInstance().getSpelerData().options().copyDefaults(true);
				WereldData.getInstance().reloadwereldData();
				LevelData.getInstance().reloadLeveldata();

				p.sendMessage("§3De config en data bestanden zijn herladen.");
				return true;
			}

			// An unknown argument shows the same list as no argument.
			IndexHelp(p);
			return true;
		}

		// False makes Bukkit send the command's usage text from the plugin description.
		return false;
	}

	/**
	 * Sends fixed lines in order; the § codes are Minecraft colour and format codes, for example
	 * §l for bold and §m for strikethrough.
	 */
	private void IndexHelp(Player p) {
		p.sendMessage("§b§lDorvaRa - MineTopia Plugin");
		// A struck-through run of dashes draws the divider above and below the list.
		p.sendMessage("§b§l§m---------------------------");
		// Every entry follows one layout: command and arguments, a dash, then a Dutch description.
		p.sendMessage("§3/dorvara reload §b- §3Herlaad de config en de data bestanden");
		p.sendMessage("§3/wereld <add, remove, message> §b- §3Beheer de wereldlijst en de wereldmessage");
		p.sendMessage("§3/hat §b- §3Zet het item in je hand op je hoofd");
		p.sendMessage("§3/weer §b- §3Bekijk het weerbericht van deze wereld");
		p.sendMessage("§3/wetboek §b- §3Bekijk waar je de wetboeken kan vinden");
		p.sendMessage("§3/regels §b- §3Bekijk de regels van de server");
		p.sendMessage("§3/online §b- §3Bekijk hoe lang je online bent geweest");
		p.sendMessage("§3/level §b- §3Bekijk je level en wat je nodig hebt voor het volgende level");
		p.sendMessage("§3/money <give, remove> <Speler> <Bedrag> §b- §3Bekijk je banksaldo of geef/verwijder geld");
		p.sendMessage("§3/graycoins <add, remove> <Speler> <Aantal> §b- §3Bekijk je graycoins of geef/verwijder graycoins");
		p.sendMessage("§3/lening <set, remove> <Speler> <Bedrag> §b- §3Bekijk je lening of beheer de lening van een speler");
		p.sendMessage("§3/levels <check, setsalaris, setlevelup> §b- §3Bekijk of verander het salaris en levelup bedrag per level");
		p.sendMessage("§3/setlevel <Speler> <Level> §b- §3Verander het level van een speler");
		p.sendMessage("§3/setfitheid <Speler> <Fitheid> §b- §3Verander de fitheid van een speler");
		p.sendMessage("§3/setprefix <Speler> <Prefix> §b- §3Verander de prefix van een speler");
		p.sendMessage("§3/setrank <Speler> <Rank> §b- §3Verander de rank van een speler");
		p.sendMessage("§3/kleur <Speler> <Kleur> §b- §3Verander de stadskleur van een speler");
		p.sendMessage("§3/chatkleur <Speler> <Kleur> §b- §3Verander de chatkleur van een speler");
		p.sendMessage("§3/plotinfo §b- §3Bekijk de eigenaren en members van dit plot");
		p.sendMessage("§3/addmember <Speler> §b- §3Voeg een member toe aan dit plot");
		p.sendMessage("§3/removemember <Speler> §b- §3Verwijder een member van dit plot");
		p.sendMessage("§3/addowner <Speler> §b- §3Voeg een eigenaar toe aan dit plot");
		p.sendMessage("§3/removeowner <Speler> §b- §3Verwijder een eigenaar van dit plot");
		p.sendMessage("§3/openbank <Speler> §b- §3Open de safety deposit box van een speler");
		p.sendMessage("§3/admintool §b- §3Ontvang de AdminTool");
		p.sendMessage("§b§l§m---------------------------");
		// The title is repeated as a footer so the list is framed at both ends.
		p.sendMessage("§b§lDorvaRa - MineTopia Plugin");

	}

}
