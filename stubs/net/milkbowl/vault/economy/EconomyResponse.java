// Stand-in (stubs/) for Vault's EconomyResponse: what a balance call answers; the plug-in reads nothing of it.
package net.milkbowl.vault.economy;

public class EconomyResponse {
}
