package com.dorvara.commands.admin;

/**
 * /setprefix sets the prefix of an online player, stored as "<uuid>.prefix".
 */
public class setPrefixCommand extends setSpelerWaardeCommand {

	public setPrefixCommand() {
		super("setprefix", "Prefix", "prefix");
	}
}
