// Stand-in (stubs/) for Bukkit's CommandSender: who types a command and gets its answers.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);
}
