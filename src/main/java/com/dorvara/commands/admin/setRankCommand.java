package com.dorvara.commands.admin;

/**
 * /setrank sets the rank of an online player, stored as "<uuid>.rank".
 */
public class setRankCommand extends setSpelerWaardeCommand {

	public setRankCommand() {
		super("setrank", "Rank", "rank");
	}
}
