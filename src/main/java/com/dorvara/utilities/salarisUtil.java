/*
 * Credits an online player with the salary amount from economyUtil and messages them that amount;
 * for offline players it does nothing.
 */
package com.dorvara.utilities;

import com.dorvara.DorvaRa;

import org.bukkit.entity.Player;

public class salarisUtil
{
	public static void getSalaris(Player p)
	{
		if (p.isOnline())
		{
			DorvaRa.econ.depositPlayer(p.getName(), economyUtil.giveSalaris(p));
			p.sendMessage("§3§lJe hebt je §b§l€"+economyUtil.giveSalaris(p)+"§3§l salaris ontvangen!");
		} else if (!p.isOnline())
		{
			return;
		}
	}
}
