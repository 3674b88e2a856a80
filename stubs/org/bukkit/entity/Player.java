// Stand-in (stubs/) for a Bukkit player: messages and titles go to the server's output; inventory,
// ender chest, walk speed, potion effects, scoreboard, tab name and permissions are kept here.
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements HumanEntity, OfflinePlayer, CommandSender {

	private final Server server;
	private final String name;
	private final UUID id;
	private final PlayerInventory inventory = new PlayerInventory(this);
	private final Inventory enderChest;
	private final Set<String> permissions = new HashSet<>();
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private Location location;
	private boolean online, playedBefore, op;
	private float walkSpeed = 0.2f;
	private String playerListName;
	private Scoreboard scoreboard;
	private InventoryView view;

	public Player(Server server, String name) {
		this.server = server;
		this.name = name;
		// The UUID is always the offline-mode one for the name, while an online-mode server uses
		// the account's UUID.
		this.id = Server.offlineUUID(name);
		this.playerListName = name;
		this.enderChest = new Inventory(this, 27, "Ender Chest");
		this.scoreboard = server.getScoreboardManager().getMainScoreboard();
	}

	public void login(Location spawn) {
		location = spawn;
		online = true;
	}

	public void logout() {
		view = null;
		online = false;
	}

	public void setPlayedBefore() {
		playedBefore = true;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return id;
	}

	public boolean isOnline() {
		return online;
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/** Operators have every permission; others those given to them. */
	public boolean hasPermission(String permission) {
		// Op here grants any permission string, while Bukkit withholds from operators a permission
		// declared with default false.
		return op || permissions.contains(permission);
	}

	public void addPermission(String permission) {
		permissions.add(permission);
	}

	public void sendMessage(String message) {
		server.out.accept("[" + name + "] " + message);
	}

	public void sendTitle(String title, String subtitle) {
		server.out.accept("[" + name + "] (titel) " + title + " | " + subtitle);
	}

	/** The player types a chat line: the chat event fires, then every online player sees the formatted line. */
	public void chat(String message) {
		// A message starting with / is chatted as text here, while Bukkit's Player.chat runs it as
		// a command.
		AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(this, message);
		server.getPluginManager().callEvent(e);
		if (!e.isCancelled()) {
			String line = String.format(e.getFormat(), name, e.getMessage());
			for (Player p : server.getOnlinePlayers()) {
				p.sendMessage(line);
			}
		}
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	/** Moves the player; a move into another world fires PlayerChangedWorldEvent. */
	public void teleport(Location to) {
		World from = getWorld();
		location = to;
		if (from != to.getWorld()) {
			server.getPluginManager().callEvent(new PlayerChangedWorldEvent(this));
		}
	}

	public String getPlayerListName() {
		return playerListName;
	}

	public void setPlayerListName(String playerListName) {
		this.playerListName = playerListName;
	}

	public float getWalkSpeed() {
		return walkSpeed;
	}

	public void setWalkSpeed(float walkSpeed) {
		// Any value is kept here, while Bukkit rejects a speed outside -1 to 1.
		this.walkSpeed = walkSpeed;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	/** The held stack; an empty hand holds air. */
	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	/** Opening another inventory closes the one open before. */
	public InventoryView openInventory(Inventory top) {
		// No InventoryOpenEvent fires here, nor an InventoryCloseEvent for the replaced view,
		// while Bukkit fires both.
		view = new InventoryView(this, top);
		server.out.accept("[" + name + "] (opent) " + top.getTitle());
		return view;
	}

	public InventoryView getOpenInventory() {
		return view;
	}

	public void closeInventory() {
		if (view != null) {
			server.out.accept("[" + name + "] (sluit) " + view.getTopInventory().getTitle());
		}
		view = null;
	}
}
