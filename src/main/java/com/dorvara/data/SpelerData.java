/*
 * Same singleton pattern as LevelData, backed by spelerdata.yml in the plugin data folder. setup
 * must be called before get, save or reload because the file and configuration are null until
 * then. Edits live only in memory until saveSpelerData writes them; reloadSpelerData replaces the
 * in-memory copy with the file contents.
 */
package com.dorvara.data;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class SpelerData {

	/**
	 * Private, so getInstance() always returns the one static object below.
	 */
	private SpelerData(){}
	
	static SpelerData instance = new SpelerData();
	
	Plugin p;
	
	FileConfiguration spelerdata;
	File sdfile;
	
	public static SpelerData getInstance(){
		return instance;
	}
	
	public void setup(Plugin p){
		this.sdfile = new File(p.getDataFolder(), "spelerdata.yml");
		
		// A missing file is created empty so later saves have a target; an IOException is logged
		// and setup continues.
		if(!sdfile.exists()){
			try{
				sdfile.createNewFile();
			}catch(IOException e){
				Bukkit.getServer().getLogger().severe(ChatColor.RED + "Kan het bestand spelerdata.yml niet aanmaken!");
			}
		}
		this.spelerdata = YamlConfiguration.loadConfiguration(sdfile);
	}
	
	public FileConfiguration getSpelerData(){
		return this.spelerdata;
	}
	
	public void saveSpelerData(){
		try{
			this.spelerdata.save(this.sdfile);
		}catch(IOException e){
			Bukkit.getServer().getLogger().severe(ChatColor.RED + "Kan het bestand spelerdata.yml niet opslaan!");
		}
	}
	
	/**
	 * Unsaved edits are lost, and references obtained from getSpelerData() before the reload still
	 * point to the old object.
	 */
	public void reloadSpelerData(){
		this.spelerdata = YamlConfiguration.loadConfiguration(sdfile);
	}

	
	
}
