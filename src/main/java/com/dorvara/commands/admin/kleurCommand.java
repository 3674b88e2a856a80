package com.dorvara.commands.admin;

/**
 * /kleur sets the city colour (stadskleur) of an online player, stored as "<uuid>.stadskleur".
 */
public class kleurCommand extends setSpelerWaardeCommand {

	public kleurCommand() {
		super("kleur", "Kleur", "stadskleur");
	}
}
