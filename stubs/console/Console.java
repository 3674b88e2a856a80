// Stand-in (stubs/) console: does the server's part for the plug-in. It starts the stand-in server
// with world "world", Vault with an economy and WorldGuard, loads DorvaRa through its plugin.yml,
// enables it, prints every line a player gets as "[Speler] text", and runs typed lines (see README).
package console;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedCuboidRegion;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;

public class Console {

	public final Server server = new Server("world");
	public final WorldGuardPlugin worldGuard = new WorldGuardPlugin();
	public final JavaPlugin plugin;
	/** Every line printed so far. */
	public final List<String> lines = new ArrayList<>();

	/** Starts the server with Vault (and, when economy is true, its economy) and WorldGuard, then enables DorvaRa. */
	public Console(File dataFolder, boolean vault, boolean economy) throws Exception {
		server.out = lines::add;
		if (vault) {
			// Vault is an empty plug-in that only takes Vault's name and main class, so none of
			// the real Vault runs here.
			JavaPlugin vaultPlugin = new JavaPlugin() {
			};
			server.getPluginManager().loadPlugin(vaultPlugin, new PluginDescriptionFile("Vault", "net.milkbowl.vault.Vault"), new File(dataFolder, "Vault"));
			server.getPluginManager().enablePlugin(vaultPlugin);
			if (economy) {
				server.getServicesManager().register(Economy.class, new BalanceEconomy(), vaultPlugin);
			}
		}
		server.getPluginManager().loadPlugin(worldGuard, new PluginDescriptionFile("WorldGuard", WorldGuardPlugin.class.getName()), new File(dataFolder, "WorldGuard"));
		server.getPluginManager().enablePlugin(worldGuard);
		PluginDescriptionFile description = new PluginDescriptionFile(Console.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		server.getPluginManager().loadPlugin(plugin, description, dataFolder);
		server.getPluginManager().enablePlugin(plugin);
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
		Console console = new Console(new File("run"), true, true);
		console.lines.forEach(System.out::println);
		console.server.out = line -> {
			console.lines.add(line);
			System.out.println(line);
		};
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			console.run(line);
		}
	}

	/** Runs one typed line. */
	public void run(String line) {
		String[] a = line.trim().split(" +");
		if (a[0].isEmpty()) {
			return;
		}
		try {
			if (a.length > 1 && a[1].startsWith("/")) {
				// A player's command goes straight to dispatchCommand without its slash, and
				// without the PlayerCommandPreprocessEvent that a Bukkit server fires first.
				server.dispatchCommand(player(a[0]), line.trim().substring(a[0].length()).trim().substring(1));
				return;
			}
			switch (a[0]) {
			case "join":
				server.join(a[1], a.length > 2 ? server.getWorld(a[2]) : server.getMainWorld());
				break;
			case "quit":
				server.quit(player(a[1]));
				break;
			case "chat":
				player(a[1]).chat(line.trim().split(" +", 3)[2]);
				break;
			case "eat":
				// The eaten item need not be held or even owned, while a Bukkit server fires this
				// only when a player finishes eating or drinking the held item.
				fire(new PlayerItemConsumeEvent(player(a[1]), new ItemStack(Material.valueOf(a[2].toUpperCase()))));
				break;
			case "give":
				player(a[1]).getInventory().addItem(new ItemStack(Material.valueOf(a[2].toUpperCase()), a.length > 3 ? Integer.parseInt(a[3]) : 1));
				break;
			case "rightclick":
				Player p = player(a[1]);
				// The clicked block has only a type, with no world or position, unlike a Bukkit
				// block.
				fire(a[2].startsWith("@") ? new PlayerInteractEntityEvent(p, player(a[2].substring(1)))
						: new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, new Block(Material.valueOf(a[2].toUpperCase()))));
				break;
			case "click":
				InventoryView view = player(a[1]).getOpenInventory();
				if (view == null) {
					say(a[1] + " has no open inventory");
					return;
				}
				fire(new InventoryClickEvent(view, Integer.parseInt(a[2]), a.length > 3 && a[3].equals("right")));
				break;
			case "craft":
				Player crafter = player(a[1]);
				CraftItemEvent craft = new CraftItemEvent(new InventoryView(crafter, server.createInventory(crafter, InventoryType.WORKBENCH, "Crafting")));
				craft.setCancelled(true);
				fire(craft);
				break;
			case "world":
				player(a[1]).teleport(new Location(server.getWorld(a[2]), 0, 64, 0));
				break;
			case "tp":
				Player mover = player(a[1]);
				mover.teleport(new Location(mover.getWorld(), Double.parseDouble(a[2]), 64, Double.parseDouble(a[3])));
				break;
			case "op":
				player(a[1]).setOp(true);
				break;
			case "perm":
				player(a[1]).addPermission(a[2]);
				break;
			case "storm":
				server.getWorld(a[1]).setStorm(a[2].equals("on"));
				break;
			case "time":
				server.getWorld(a[1]).setTime(Long.parseLong(a[2]));
				break;
			case "region":
				worldGuard.getRegionManager(server.getWorld(a[2])).addRegion(new ProtectedCuboidRegion(a[1],
						Integer.parseInt(a[3]), Integer.parseInt(a[4]), Integer.parseInt(a[5]), Integer.parseInt(a[6])));
				break;
			case "tick":
				server.tick(Long.parseLong(a[1]));
				break;
			case "show":
				show(player(a[1]));
				break;
			default:
				say("unknown verb: " + a[0]);
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			say("missing argument: " + line);
		} catch (RuntimeException e) {
			say("error: " + e.getMessage());
		}
	}

	private Player player(String name) {
		Player p = server.getPlayer(name);
		if (p == null) {
			throw new IllegalArgumentException("no player online named " + name);
		}
		return p;
	}

	private void fire(Event event) {
		server.getPluginManager().callEvent(event);
		if (event instanceof Cancellable) {
			say(event.getClass().getSimpleName() + (((Cancellable) event).isCancelled() ? " cancelled" : " not cancelled"));
		}
	}

	private void say(String text) {
		server.out.accept("> " + text);
	}

	private void show(Player p) {
		say(p.getName() + " in " + p.getWorld().getName() + " at " + p.getLocation().getBlockX() + " " + p.getLocation().getBlockZ()
				+ ", balance " + server.getServicesManager().getRegistration(Economy.class).getProvider().getBalance(p)
				+ ", walk speed " + p.getWalkSpeed() + ", tab name " + p.getPlayerListName() + ", op " + p.isOp());
		for (PotionEffect effect : p.getActivePotionEffects()) {
			say("effect " + effect);
		}
		say("helmet " + p.getInventory().getHelmet());
		Objective sidebar = p.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		if (sidebar != null) {
			say("sidebar " + sidebar.getDisplayName() + " " + sidebar.getEntries());
		}
		InventoryView view = p.getOpenInventory();
		List<Inventory> shown = view != null ? Arrays.asList(view.getTopInventory(), p.getInventory()) : Arrays.asList(p.getInventory());
		int raw = 0;
		for (Inventory inventory : shown) {
			say("inventory " + inventory.getTitle());
			for (int slot = 0; slot < inventory.getSize(); slot++, raw++) {
				if (inventory.getItem(slot) != null) {
					say("  " + raw + ": " + inventory.getItem(slot));
				}
			}
		}
	}
}
