/*
 * Sets up the Bukkit plugin and keeps it running. On enable it registers event listeners and
 * command executors, then writes defaults into config.yml and the world, level and player data
 * files. It then hooks a Vault economy and starts three repeating tasks over online players. The
 * static econ, plugin and data singletons are shared with the rest of the plugin. The order of
 * steps matters: plugin is assigned before the tasks are scheduled with it as owner. If no economy
 * is found, the plugin disables itself before any task is started.
 */
package com.dorvara;

import com.dorvara.commands.admin.addMemberCommand;
import com.dorvara.commands.admin.addOwnerCommand;
import com.dorvara.commands.admin.adminToolCommand;
import com.dorvara.commands.admin.chatKleurCommand;
import com.dorvara.commands.admin.grayCoinsCommand;
import com.dorvara.commands.admin.kleurCommand;
import com.dorvara.commands.admin.leningCommand;
import com.dorvara.commands.admin.levelsCommand;
import com.dorvara.commands.admin.onlineCommand;
import com.dorvara.commands.admin.openBankCommand;
import com.dorvara.commands.admin.plotInfoCommand;
import com.dorvara.commands.admin.removeMemberCommand;
import com.dorvara.commands.admin.removeOwnerCommand;
import com.dorvara.commands.admin.setFitheidCommand;
import com.dorvara.commands.admin.setLevelCommand;
import com.dorvara.commands.admin.setPrefixCommand;
import com.dorvara.commands.admin.setRankCommand;
import com.dorvara.commands.admin.wereldCommand;
import com.dorvara.commands.mainCommand;
import com.dorvara.commands.speler.hatCommand;
import com.dorvara.commands.speler.levelCommand;
import com.dorvara.commands.speler.moneyCommand;
import com.dorvara.commands.speler.regelsCommand;
import com.dorvara.commands.speler.weerCommand;
import com.dorvara.commands.speler.wetBoekCommand;
import com.dorvara.data.LevelData;
import com.dorvara.data.SpelerData;
import com.dorvara.data.WereldData;
import com.dorvara.listeners.asyncPlayerChatListener;
import com.dorvara.listeners.changeWorldListener;
import com.dorvara.listeners.craftItemListener;
import com.dorvara.listeners.inventoryClickListener;
import com.dorvara.listeners.playerInteractEntityListener;
import com.dorvara.listeners.playerInteractListener;
import com.dorvara.listeners.playerItemConsumeListener;
import com.dorvara.listeners.playerJoinListener;
import com.dorvara.utilities.checkMoneyUtil;
import com.dorvara.utilities.fitheidUtil;
import com.dorvara.utilities.foodUtil;
import com.dorvara.utilities.salarisUtil;
import com.dorvara.utilities.scoreboardUtil;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class DorvaRa extends JavaPlugin implements Listener {

	/**
	 * Vault economy provider, set only by setupEconomy; it stays null when enable stops at the
	 * missing-economy check, so static callers that read balances depend on a successful enable.
	 */
	public static Economy econ = null;

	/**
	 * Assigned to this in onEnable, after listeners and commands are registered; the repeating
	 * tasks below use it as their owning plugin.
	 */
	public static Plugin plugin;

	/// CONFIGS ///

	private static SpelerData sd = SpelerData.getInstance();

	/**
	 * The keys of this data file are world names; each task skips players whose current world is
	 * not a key here.
	 */
	private static WereldData wd = WereldData.getInstance();

	/**
	 * Holds, per level number, the salaris amount and the levelup threshold that onEnable fills
	 * with defaults.
	 */
	private static LevelData ld = LevelData.getInstance();

	// ############################################################### //

	public void onEnable() {

		// LISTENERS //

		PluginManager pm = Bukkit.getPluginManager();

		// Each listener gets a fresh instance registered with this plugin as owner.
		pm.registerEvents(new playerJoinListener(), this);

		pm.registerEvents(new asyncPlayerChatListener(), this);

		pm.registerEvents(new craftItemListener(), this);

		pm.registerEvents(new inventoryClickListener(), this);

		pm.registerEvents(new playerInteractListener(), this);

		pm.registerEvents(new playerItemConsumeListener(), this);

		pm.registerEvents(new changeWorldListener(), this);

		pm.registerEvents(new playerInteractEntityListener(), this);

		// COMMANDS //

		getCommand("admintool").setExecutor(new adminToolCommand());

		// dorvara and ab run the same command, each through its own mainCommand instance.
		getCommand("dorvara").setExecutor(new mainCommand());

		getCommand("ab").setExecutor(new mainCommand());

		// Each command name must be declared in plugin.yml, because getCommand returns null for a
		// name the plugin does not declare.
		getCommand("setlevel").setExecutor(new setLevelCommand());

		getCommand("setprefix").setExecutor(new setPrefixCommand());

		getCommand("addmember").setExecutor(new addMemberCommand());

		getCommand("addowner").setExecutor(new addOwnerCommand());

		getCommand("chatkleur").setExecutor(new chatKleurCommand());

		getCommand("kleur").setExecutor(new kleurCommand());

		getCommand("openbank").setExecutor(new openBankCommand());

		getCommand("plotinfo").setExecutor(new plotInfoCommand());

		getCommand("removemember").setExecutor(new removeMemberCommand());

		getCommand("removeowner").setExecutor(new removeOwnerCommand());

		getCommand("setfitheid").setExecutor(new setFitheidCommand());

		getCommand("setrank").setExecutor(new setRankCommand());

		getCommand("wereld").setExecutor(new wereldCommand());

		getCommand("hat").setExecutor(new hatCommand());

		getCommand("level").setExecutor(new levelCommand());

		getCommand("money").setExecutor(new moneyCommand());

		getCommand("regels").setExecutor(new regelsCommand());

		getCommand("weer").setExecutor(new weerCommand());

		getCommand("wetboek").setExecutor(new wetBoekCommand());

		getCommand("graycoins").setExecutor(new grayCoinsCommand());

		getCommand("lening").setExecutor(new leningCommand());

		getCommand("online").setExecutor(new onlineCommand());

		getCommand("levels").setExecutor(new levelsCommand());

		// ############################################################### //

		plugin = this;

		// CONFIGS //

		getConfig().addDefault("wetboek.grondwet", "aanpasbaar in config.yml!!!");

		// addDefault does not overwrite keys that are already in config.yml; together with
		// copyDefaults(true) and saveConfig, only missing keys are written to the file.
		getConfig().addDefault("wetboek.rechtzaak", "aanpasbaar in config.yml!!!");

		getConfig().addDefault("regels", "aanpasbaar in config.yml!!!");

		getConfig().addDefault("wereldMessage", true);

		// The %...% tokens are placeholders in the chat format, and & starts a color code.
		getConfig().addDefault("chatformat.speler",
				"&3[&bLevel %level%&3] &8[&7%prefix%&8] %stadskleur%%speler%: %chatkleur%");

		// This entry is a readable list of the placeholder names that can be used in
		// chatformat.speler.
		getConfig().addDefault("PlaceHolders",
				"Speler %speler%, Level %level%, Prefix %prefix%, StadsKleur %stadskleur%, ChatKleur %chatkleur%, Rank %rank%");

		// Without copyDefaults(true), saveConfig would not write the default values into the file.
		getConfig().options().copyDefaults(true);

		saveConfig();

		// Each data file is set up with this plugin before its defaults are copied and the file is
		// saved, in the same pattern as config.yml.
		wd.setup(this);

		wd.getWereldData().options().copyDefaults(true);

		wd.saveWereldData();

		ld.setup(this);

		// The default table scales linearly: level n pays n*100 salaris and needs n*50000 to level
		// up. For example, level 5 pays 500 and needs 250000. Only levels 1 to 12 get defaults.
		ld.getLeveldata().addDefault("levels.1.salaris", 100);

		ld.getLeveldata().addDefault("levels.1.levelup", 50000);

		ld.getLeveldata().addDefault("levels.2.salaris", 200);

		ld.getLeveldata().addDefault("levels.2.levelup", 100000);

		ld.getLeveldata().addDefault("levels.3.salaris", 300);

		ld.getLeveldata().addDefault("levels.3.levelup", 150000);

		ld.getLeveldata().addDefault("levels.4.salaris", 400);

		ld.getLeveldata().addDefault("levels.4.levelup", 200000);

		ld.getLeveldata().addDefault("levels.5.salaris", 500);

		ld.getLeveldata().addDefault("levels.5.levelup", 250000);

		ld.getLeveldata().addDefault("levels.6.salaris", 600);

		ld.getLeveldata().addDefault("levels.6.levelup", 300000);

		ld.getLeveldata().addDefault("levels.7.salaris", 700);

		ld.getLeveldata().addDefault("levels.7.levelup", 350000);

		ld.getLeveldata().addDefault("levels.8.salaris", 800);

		ld.getLeveldata().addDefault("levels.8.levelup", 400000);

		ld.getLeveldata().addDefault("levels.9.salaris", 900);

		ld.getLeveldata().addDefault("levels.9.levelup", 450000);

		ld.getLeveldata().addDefault("levels.10.salaris", 1000);

		ld.getLeveldata().addDefault("levels.10.levelup", 500000);

		ld.getLeveldata().addDefault("levels.11.salaris", 1100);

		ld.getLeveldata().addDefault("levels.11.levelup", 550000);

		ld.getLeveldata().addDefault("levels.12.salaris", 1200);

		ld.getLeveldata().addDefault("levels.12.levelup", 600000);

		// set is used here rather than addDefault, so the Uitleg text is rewritten on every enable
		// and any edit to it is replaced.
		ld.getLeveldata().set("Uitleg",
				"Bij salaris kan je het bedrag veranderen wat je krijgt als salaris, Bij levelup kan je een bedrag invullen wat je nodig hebt om levelup te gaan");

		ld.getLeveldata().options().copyDefaults(true);

		ld.saveLeveldata();

		sd.setup(this);

		sd.getSpelerData().options().copyDefaults(true);

		sd.saveSpelerData();

		// ############################################################### //

		if (!setupEconomy()) {
			// Logs the plugin name from plugin.yml, disables the plugin and returns, so none of
			// the three tasks below is scheduled.
			getLogger().severe(
					String.format("[%s] - Disabled due to no Vault dependency found!", getDescription().getName()));
			getServer().getPluginManager().disablePlugin(this);
			return;
		}

		// ############################################################### //

		// SCOREBOARD TASK //

		new BukkitRunnable() {

			// Runs on the main thread with no initial delay and then every 115 ticks, which is
			// about 5.75 seconds at 20 ticks per second. For each player in a listed world, it
			// refreshes the scoreboard, money check, fitheid and food, in that order.
			@Override
			public void run() {

				for (Player p : Bukkit.getServer().getOnlinePlayers()) {

					// contains tests whether the world name exists as a key in the world data, so
					// players in other worlds are left untouched.
					if (!wd.getWereldData().contains(p.getWorld().getName())) {
						continue;
					}

					scoreboardUtil.createScoreboard(p);

					checkMoneyUtil.checkMoney(p);

					fitheidUtil.setFitheid(p);

					foodUtil.setFood(p);

				}
			}
		}.runTaskTimer(plugin, 0, 115);

		// SALARIS TASK //

		new BukkitRunnable() {

			// Delay and period are both 72000 ticks, one hour at 20 ticks per second. The first
			// salary is therefore paid an hour after enable, to whoever is online in a listed
			// world at that moment, regardless of when they joined.
			@Override
			public void run() {
				for (Player p : Bukkit.getOnlinePlayers()) {

					if (!wd.getWereldData().contains(p.getWorld().getName())) {
						continue;
					}

					salarisUtil.getSalaris(p);
				}

			}

		}.runTaskTimer(plugin, 72000, 72000);

		// FOOD AFNEMEN TASK //

		new BukkitRunnable() {

			// Uses the same hourly schedule as the salary task. Each run lowers a player's fitheid
			// by 1 and food by 25.
			@Override
			public void run() {
				for (Player p : Bukkit.getOnlinePlayers()) {

					if (!wd.getWereldData().contains(p.getWorld().getName())) {
						continue;
					}

					// getInt returns 0 for a missing path. For example, a player with fitheid 10
					// and food 100 is stored as 9 and 75 after one run.
					int fitheid = sd.getSpelerData().getInt(p.getUniqueId() + ".fitheid");

					int food = sd.getSpelerData().getInt(p.getUniqueId() + ".food");

					sd.getSpelerData().set(p.getUniqueId() + ".fitheid", fitheid - 1);

					sd.getSpelerData().set(p.getUniqueId() + ".food", food - 25);

					// The player data file is saved once for each player processed, inside the
					// loop.
					sd.saveSpelerData();

				}

			}
		}.runTaskTimer(plugin, 72000, 72000);
	}

	// ############################################################### //

	private boolean setupEconomy() {
		// Fails when the Vault plugin is absent, or when no plugin has registered an Economy
		// service with Bukkit's services manager; otherwise it stores the provider in econ and
		// reports whether it is non-null.
		if (getServer().getPluginManager().getPlugin("Vault") == null) {
			return false;
		}
		RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
		if (rsp == null) {
			return false;
		}
		econ = rsp.getProvider();
		return econ != null;
	}

	// ############################################################### //

	public void onDisable() {

	}

}
