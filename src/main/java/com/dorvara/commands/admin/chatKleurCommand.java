package com.dorvara.commands.admin;

/**
 * /chatkleur sets the chat colour of an online player, stored as "<uuid>.chatkleur".
 */
public class chatKleurCommand extends setSpelerWaardeCommand {

	public chatKleurCommand() {
		super("chatkleur", "Kleur", "chatkleur");
	}
}
