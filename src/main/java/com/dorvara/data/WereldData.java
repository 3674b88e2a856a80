/*
 * Holds werelddata.yml, the per-world store that wereldCommand writes and wetBoekCommand reads.
 * Top-level keys are world names, each holding kleur, titel, wereld and wetboek. setup must run
 * before any other call because it creates the file if needed and loads it. Writes stay in memory
 * until saveWereldData runs.
 */
package com.dorvara.data;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class WereldData {

	/**
	 * The only instance is the eagerly built static below, so command classes can fetch it even
	 * before setup.
	 */
	private WereldData(){}
	
	static WereldData instance = new WereldData();
	
	Plugin p;
	
	FileConfiguration werelddata;
	File wdfile;
	
	public static WereldData getInstance(){
		return instance;
	}
	
	public void setup(Plugin p){
		this.wdfile = new File(p.getDataFolder(), "werelddata.yml");
		
		// An IOException while creating the file is only logged, and loadConfiguration still runs
		// afterwards.
		if(!wdfile.exists()){
			try{
				wdfile.createNewFile();
			}catch(IOException e){
				Bukkit.getServer().getLogger().severe(ChatColor.RED + "Kan het bestand werelddata.yml niet aanmaken!");
			}
		}
		this.werelddata = YamlConfiguration.loadConfiguration(wdfile);
	}
	
	public FileConfiguration getWereldData(){
		return this.werelddata;
	}
	
	public void saveWereldData(){
		try{
			this.werelddata.save(this.wdfile);
		}catch(IOException e){
			Bukkit.getServer().getLogger().severe(ChatColor.RED + "Kan het bestand werelddata.yml niet opslaan!");
		}
	}
	
	/**
	 * This swaps in a freshly loaded object and drops unsaved edits; holders of the old reference
	 * keep stale data.
	 */
	public void reloadwereldData(){
		this.werelddata = YamlConfiguration.loadConfiguration(wdfile);
	}
}
