// Stand-in (stubs/) for the Minecraft server: players, worlds, plug-ins, services, scheduler,
// scoreboards and inventories, run tick by tick by whoever drives it (the console, the tests).
package org.bukkit;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {

	/** Where every line that a player sees goes, as "[Speler] text". */
	public Consumer<String> out = line -> {
	};

	private final Logger logger = Logger.getLogger("Minecraft");
	private final Map<String, World> worlds = new LinkedHashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager(this);
	private final ServicesManager servicesManager = new ServicesManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final ItemFactory itemFactory = new ItemFactory();

	public Server(String mainWorld) {
		getWorld(mainWorld);
		Bukkit.setServer(this);
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public ItemFactory getItemFactory() {
		return itemFactory;
	}

	/** The world of that name, made on first use. */
	public World getWorld(String name) {
		return worlds.computeIfAbsent(name, World::new);
	}

	public World getMainWorld() {
		return worlds.values().iterator().next();
	}

	public Collection<Player> getOnlinePlayers() {
		Collection<Player> online = new ArrayList<>();
		for (Player p : players.values()) {
			if (p.isOnline()) {
				online.add(p);
			}
		}
		return online;
	}

	/** An online player by name, ignoring case, or null. */
	public Player getPlayer(String name) {
		Player p = players.get(name.toLowerCase());
		return p != null && p.isOnline() ? p : null;
	}

	public OfflinePlayer getOfflinePlayer(String name) {
		Player known = players.get(name.toLowerCase());
		return known != null ? known : new Offline(name, offlineUUID(name));
	}

	public OfflinePlayer getOfflinePlayer(UUID id) {
		for (Player p : players.values()) {
			if (p.getUniqueId().equals(id)) {
				return p;
			}
		}
		return new Offline(null, id);
	}

	/** The UUID that an offline-mode server gives a name. */
	public static UUID offlineUUID(String name) {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	/** A player logs in at the world's spawn; the join event fires before hasPlayedBefore turns true. */
	public Player join(String name, World world) {
		Player p = players.computeIfAbsent(name.toLowerCase(), n -> new Player(this, name));
		p.login(new Location(world, 0, 64, 0));
		pluginManager.callEvent(new PlayerJoinEvent(p));
		p.setPlayedBefore();
		return p;
	}

	public void quit(Player p) {
		p.logout();
	}

	public Inventory createInventory(InventoryHolder holder, int size, String title) {
		return new Inventory(holder, size, title);
	}

	public Inventory createInventory(InventoryHolder holder, InventoryType type, String title) {
		return type == InventoryType.ANVIL ? new AnvilInventory(holder, title) : new Inventory(holder, type.getSize(), title);
	}

	public void registerCommand(PluginCommand command) {
		commands.put(command.getName().toLowerCase(), command);
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** Runs "name args..." as Bukkit does; an exception is logged and the server goes on. */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] parts = line.trim().split(" +");
		PluginCommand command = commands.get(parts[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		try {
			return command.execute(sender, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
		} catch (Throwable t) {
			logger.log(Level.SEVERE, "Unhandled exception executing command '" + line + "' in plugin "
					+ command.getPlugin().getName(), t);
			sender.sendMessage("\u00a7cAn internal error occurred while attempting to perform this command");
			return false;
		}
	}

	/** Advances the server n ticks: world time moves on and due tasks run. */
	public void tick(long n) {
		for (long i = 0; i < n; i++) {
			for (World w : worlds.values()) {
				w.setTime(w.getTime() + 1);
			}
			scheduler.tick();
		}
	}

	private static class Offline implements OfflinePlayer {
		private final String name;
		private final UUID id;

		Offline(String name, UUID id) {
			this.name = name;
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public UUID getUniqueId() {
			return id;
		}
	}
}
