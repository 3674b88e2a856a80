/*
 * Builds a new sidebar scoreboard for one player and shows it to them. The sidebar holds time,
 * temperature, bank balance, level and fitness, each as a label line above a value line. The title
 * and label colour are read per world from WereldData. The static field holds the most recently
 * built board, whichever player it was for.
 */
package com.dorvara.utilities;

import com.dorvara.DorvaRa;
import com.dorvara.data.SpelerData;
import com.dorvara.data.WereldData;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class scoreboardUtil
{

	public static Scoreboard scoreboard;
	private static WereldData wd = WereldData.getInstance();
	private static SpelerData sd = SpelerData.getInstance();

	public static void createScoreboard(Player p)
	{
		scoreboard = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective objective = scoreboard.registerNewObjective("status", "dummy");

		objective.setDisplaySlot(DisplaySlot.SIDEBAR);

		// Each '&' in the configured text becomes '§', turning the stored codes into Minecraft
		// colour codes.
		objective.setDisplayName(wd.getWereldData().getString(p.getWorld().getName() + ".titel").replaceAll("&", "§"));

		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

		String kleurencode = wd.getWereldData().getString(p.getWorld().getName() + ".kleur").replaceAll("&", "§");

		// Sidebar lines sort by score from high to low, so scores 9 down to 0 put each label right
		// above its value. The trailing spaces make this entry wider.
		Score tijd = objective.getScore(kleurencode + "Tijd:                 ");
		tijd.setScore(9);
		// The clock value is taken once, when the board is built, and formatted as hours and
		// minutes, e.g. 14:05.
		Score ptijd = objective.getScore(" §f" + sdf.format(Calendar.getInstance().getTime()));
		ptijd.setScore(8);

		Score temperatuur = objective.getScore(kleurencode + "Temperatuur:");
		temperatuur.setScore(7);
		Score ptemperatuur = objective.getScore(" §f" + Temperatuur.temperatuur(p) + " C");
		ptemperatuur.setScore(6);

		Score banksaldo = objective.getScore(kleurencode + "Banksaldo:");
		banksaldo.setScore(5);
		Score pbanksaldo = objective.getScore(" §f€" + DorvaRa.econ.getBalance(p));
		pbanksaldo.setScore(4);
		
		Score level = objective.getScore(kleurencode + "Level:");
		level.setScore(3);
		Score plevel = objective.getScore(" §f" + sd.getSpelerData().getInt(p.getUniqueId()+".level"));
		plevel.setScore(2);
		
		Score fitheid = objective.getScore(kleurencode + "Fitheid:");
		fitheid.setScore(1);
		Score pfitheid = objective.getScore(" §f" + sd.getSpelerData().getInt(p.getUniqueId()+".fitheid") + " / 140");
		pfitheid.setScore(0);

		// This replaces the board the player had before.
		p.setScoreboard(scoreboard);

	}

}
