// Stand-in (stubs/) for an economy plug-in behind Vault: one balance per account name, kept in memory.
package console;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.OfflinePlayer;

public class BalanceEconomy implements Economy {

	private final Map<String, Double> balances = new HashMap<>();

	public double getBalance(String name) {
		return balances.getOrDefault(name.toLowerCase(), 0.0);
	}

	public double getBalance(OfflinePlayer player) {
		return getBalance(player.getName());
	}

	public EconomyResponse depositPlayer(String name, double amount) {
		double balance = getBalance(name) + amount;
		balances.put(name.toLowerCase(), balance);
		// Every call answers an empty response, while Vault's carries amount, balance, success
		// type and error message.
		return new EconomyResponse();
	}

	public EconomyResponse depositPlayer(OfflinePlayer player, double amount) {
		return depositPlayer(player.getName(), amount);
	}

	public EconomyResponse withdrawPlayer(String name, double amount) {
		return depositPlayer(name, -amount);
	}

	public EconomyResponse withdrawPlayer(OfflinePlayer player, double amount) {
		return withdrawPlayer(player.getName(), amount);
	}
}
