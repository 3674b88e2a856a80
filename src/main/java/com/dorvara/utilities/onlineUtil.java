/*
 * Keeps a running online-time count for a player in the shared SpelerData store. Each call starts
 * its own repeating task that runs every 20 ticks (about one second). Each run adds a second and
 * carries seconds into minutes, minutes into hours and hours into days, saving the store after
 * each change. The task cancels itself once the player is offline.
 */
package com.dorvara.utilities;

import com.dorvara.DorvaRa;
import com.dorvara.data.SpelerData;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class onlineUtil
{

	private static SpelerData sd = SpelerData.getInstance();
	
	public static void startOnlineCheck(Player p)
	{
		// 1 sec = 20
		// 2 sec = 40
		// 4 sec = 80
		new BukkitRunnable() {
			@Override
			public void run()
			{
				// seconden
				if (sd.getSpelerData().getInt(p.getUniqueId() + ".time.seconden") <= 60)
				{
					// A missing key reads as 0 from getInt, so the first run stores 1.
					sd.getSpelerData().set(p.getUniqueId() + ".time.seconden", sd.getSpelerData().getInt(p.getUniqueId() + ".time.seconden") + 1);
					sd.saveSpelerData();
				}
				// minuten
				if(sd.getSpelerData().getInt(p.getUniqueId() + ".time.seconden") == 60)
				{
					// This runs on the same tick that seconds reach 60, so the stored value goes
					// 59, 60, then 0 with one minute added.
					sd.getSpelerData().set(p.getUniqueId() + ".time.minuten", sd.getSpelerData().getInt(p.getUniqueId() + ".time.minuten") + 1);
					sd.getSpelerData().set(p.getUniqueId() + ".time.seconden", 0);
					sd.saveSpelerData();
				}
				// uren
				if(sd.getSpelerData().getInt(p.getUniqueId() + ".time.minuten") == 60)
				{
					sd.getSpelerData().set(p.getUniqueId() + ".time.uren", sd.getSpelerData().getInt(p.getUniqueId() + ".time.uren") + 1);
					sd.getSpelerData().set(p.getUniqueId() + ".time.minuten", 0);
					sd.saveSpelerData();
				}
				// dagen
				if(sd.getSpelerData().getInt(p.getUniqueId() + ".time.uren") == 24)
				{
					sd.getSpelerData().set(p.getUniqueId() + ".time.dagen", sd.getSpelerData().getInt(p.getUniqueId() + ".time.dagen") + 1);
					sd.getSpelerData().set(p.getUniqueId() + ".time.uren", 0);
					sd.saveSpelerData();
				}
	
				// stop counting once the player has left
				if (!p.isOnline())
				{
					// The offline check comes after the counters, so the run that finds the player
					// gone still adds its second.
					cancel();
					return;
				}
	
			}
		}.runTaskTimer(DorvaRa.plugin, 0L, 20L);
	}
}
