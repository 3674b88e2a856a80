/*
 * Sets up player data and greets players on join. onSetup registers default values, keyed by the
 * player's UUID, for the stats the other listeners read, and saves them. onJoin then, in listed
 * worlds, shows the city-coloured tab name and the world title, starts the online-time check and
 * gives first-time players a starting balance. A third handler reminds operators to register a
 * world while a config flag is on.
 */
package com.dorvara.listeners;

import com.dorvara.DorvaRa;
import com.dorvara.data.SpelerData;
import com.dorvara.data.WereldData;
import com.dorvara.utilities.onlineUtil;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class playerJoinListener implements Listener {
	public SpelerData sd = SpelerData.getInstance();

	private static WereldData wd = WereldData.getInstance();

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if (wd.getWereldData().contains(e.getPlayer().getWorld().getName())) {
			// Only registered worlds have a colour code configured
			String kleurencode = wd.getWereldData()
					.getString(e.getPlayer().getWorld().getName() + ".kleur").replaceAll("&", "§");
			String kleur = sd.getSpelerData().getString(p.getUniqueId() + ".stadskleur");
			p.setPlayerListName(kleur.replaceAll("&", "§") + p.getName());
			p.sendTitle(
					kleurencode + wd.getWereldData().getString(p.getWorld().getName() + ".titel").replaceAll("&", "§"),
					kleurencode + "Je gegevens worden ingeladen...");
			// Started on every join into a listed world, not only the first.
			onlineUtil.startOnlineCheck(p);
			// First-time players receive 1000 through DorvaRa.econ, after which the tab name and
			// title are sent again.
			if (!p.hasPlayedBefore() && wd.getWereldData().contains(e.getPlayer().getWorld().getName())) {
				DorvaRa.econ.depositPlayer(p, 1000.0D);
				p.setPlayerListName(kleur.replace("&", "§") + p.getName());
				p.sendTitle(
						kleurencode + wd.getWereldData().getString(e.getPlayer().getWorld().getName() + ".titel")
								.replaceAll("&", "§"),
						kleurencode + "Je gegevens worden ingeladen...");
			}
		}
	}

	// Runs before the other join handlers, which read the defaults it gives a new player.
	@EventHandler(priority = EventPriority.LOWEST)
	public void onSetup(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// addDefault gives a value that is used while the path is unset, so returning players keep
		// their stored stats. These defaults back the getString reads of level, prefix, rank and
		// colours in the chat, world-change and join handlers.
		sd.getSpelerData().addDefault(p.getUniqueId() + ".level", 1);
		sd.getSpelerData().addDefault(p.getUniqueId() + ".fitheid", 35);
		sd.getSpelerData().addDefault(p.getUniqueId() + ".food", 7);
		sd.getSpelerData().addDefault(p.getUniqueId() + ".drinken", 0);
		sd.getSpelerData().addDefault(p.getUniqueId() + ".prefix", "Burger");
		sd.getSpelerData().addDefault(p.getUniqueId() + ".rank", "Speler");
		sd.getSpelerData().addDefault(p.getUniqueId() + ".graycoins", 0);
		sd.getSpelerData().addDefault(p.getUniqueId() + ".stadskleur", "&e");
		sd.getSpelerData().addDefault(p.getUniqueId() + ".chatkleur", "&7");
		sd.getSpelerData().addDefault(p.getUniqueId() + ".lening", false);
		sd.getSpelerData().addDefault(p.getUniqueId() + ".geleend", 0);
		sd.getSpelerData().addDefault(p.getUniqueId() + ".datum_aangevraagd", "none");
		sd.getSpelerData().addDefault(p.getUniqueId() + ".time.seconden", 0);
		sd.getSpelerData().addDefault(p.getUniqueId() + ".time.minuten", 0);
		sd.getSpelerData().addDefault(p.getUniqueId() + ".time.uren", 0);
		sd.getSpelerData().addDefault(p.getUniqueId() + ".time.dagen", 0);
		sd.saveSpelerData();
	}

	@EventHandler
	public void message(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Only operators see the reminder, and only while the config key "wereldMessage" is true.
		if (!p.isOp())
			return;
		if (DorvaRa.plugin.getConfig().getBoolean("wereldMessage")) {
			p.sendMessage(
					"§3§lHallo stafflid, voordat de plugin echt werkt moet je hem toevoegen gebruik hiervoor /wereld add <Wereldnaam>!");
			p.sendMessage(
					"§b§lJe kan deze automatische message uitzetten door /wereld message commando uit te voeren!");
		}
	}
}
