/*
 * Keeps leveldata.yml from the plugin data folder in memory as a single shared FileConfiguration.
 * setup must run first, since the file and configuration fields stay null until it does. Changes
 * made through getLeveldata stay in memory until saveLeveldata writes them, and reloadLeveldata
 * discards any unsaved ones.
 */
package com.dorvara.data;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class LevelData {

	/**
	 * The private constructor leaves the static instance below as the only object.
	 */
	private LevelData(){}
	
	static LevelData instance = new LevelData();
	
	Plugin p;
	
	FileConfiguration leveldata;
	File ldfile;
	
	public static LevelData getInstance(){
		return instance;
	}
	
	public void setup(Plugin p){
		this.ldfile = new File(p.getDataFolder(), "leveldata.yml");
		
		// If the file cannot be created, the failure is only logged and loading still goes ahead.
		if(!ldfile.exists()){
			try{
				ldfile.createNewFile();
			}catch(IOException e){
				Bukkit.getServer().getLogger().severe(ChatColor.RED + "Kan het bestand leveldata.yml niet aanmaken!");
			}
		}
		this.leveldata = YamlConfiguration.loadConfiguration(ldfile);
	}
	
	public FileConfiguration getLeveldata(){
		return this.leveldata;
	}
	
	public void saveLeveldata(){
		try{
			this.leveldata.save(this.ldfile);
		}catch(IOException e){
			Bukkit.getServer().getLogger().severe(ChatColor.RED + "Kan het bestand leveldata.yml niet opslaan!");
		}
	}
	
	/**
	 * This installs a new object, so callers that kept the earlier one will not see the reloaded
	 * data; calling getLeveldata() again gets it.
	 */
	public void reloadLeveldata(){
		this.leveldata = YamlConfiguration.loadConfiguration(ldfile);
	}
}
