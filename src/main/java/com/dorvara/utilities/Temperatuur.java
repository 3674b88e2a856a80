/*
 * Maps a player's world, storm state and time of day to a fixed temperature value by table lookup.
 * A world named Graydale, matched without regard to case, gets its own pair of tables, and every
 * other world shares a second pair. In each table the day is cut into an opening block of 0–999
 * ticks and then 2000-tick blocks up to 20999, with one value per block for storm and one for
 * clear weather. Times from 21000 on fall through to a single fallback. The method keeps no state,
 * so its result depends only on the world at the moment of the call.
 */
package com.dorvara.utilities;

import org.bukkit.entity.Player;

public class Temperatuur {
    /**
     * Every path returns a literal, so the boxed Double is never null. Storm and time are read
     * once up front, so all branches test the same snapshot.
     */
    public static Double temperatuur(Player Speler){
        boolean weer = Speler.getWorld().hasStorm();
        // Time of day in ticks. For example, a storm in Graydale at 8500 fails every earlier block
        // and matches 7000–8999, which returns 1.12.
        long tijd = Speler.getWorld().getTime();
        // Graydale: lagere waarden per tijdsblok, met en zonder storm
        if(Speler.getWorld().getName().equalsIgnoreCase("Graydale")) {
            // Each range includes its lower bound and excludes its upper one, so neighbouring
            // blocks never overlap and a time of exactly 1000 belongs to the second block.
            if (weer && tijd >= 0L && tijd < 1000L) {
                return -1.19D;
            }
            if (weer && tijd >= 1000L && tijd < 3000L) {
                return -1.86D;
            }
            if (weer && tijd >= 3000L && tijd < 5000L) {
                return 0.31D;
            }
            if (weer && tijd >= 5000L && tijd < 7000L) {
                return 0.46D;
            }
            if (weer && tijd >= 7000L && tijd < 9000L) {
                return 1.12D;
            }
            if (weer && tijd >= 9000L && tijd < 11000L) {
                return 1.49D;
            }
            if (weer && tijd >= 11000L && tijd < 13000L) {
                return 0.54D;
            }
            if (weer && tijd >= 13000L && tijd < 15000L) {
                return 0.19D;
            }
            if (weer && tijd >= 15000L && tijd < 17000L) {
                return -1.6D;
            }
            if (weer && tijd >= 17000L && tijd < 19000L) {
                return -1.37D;
            }
            if (weer && tijd >= 19000L && tijd < 21000L) {
                return -2.13D;
            }
            // Clear-weather table for Graydale. Every test includes the storm flag, so moving
            // these above the storm group would not change any result.
            if (!weer && tijd >= 0L && tijd < 1000L) {
                return 2.7D;
            }
            if (!weer && tijd >= 1000L && tijd < 3000L) {
                return 2.94D;
            }
            if (!weer && tijd >= 3000L && tijd < 5000L) {
                return 3.22D;
            }
            if (!weer && tijd >= 5000L && tijd < 7000L) {
                return 4.46D;
            }
            if (!weer && tijd >= 7000L && tijd < 9000L) {
                return 5.11D;
            }
            if (!weer && tijd >= 9000L && tijd < 11000L) {
                return 6.41D;
            }
            if (!weer && tijd >= 11000L && tijd < 13000L) {
                return 7.23D;
            }
            if (!weer && tijd >= 13000L && tijd < 15000L) {
                return 7.16D;
            }
            if (!weer && tijd >= 15000L && tijd < 17000L) {
                return 6.3D;
            }
            if (!weer && tijd >= 17000L && tijd < 19000L) {
                return 5.34D;
            }
            if (!weer && tijd >= 19000L && tijd < 21000L) {
                return 4.82D;
            }
            // Used for both storm and clear weather at these times, and larger than every value in
            // the two Graydale tables above.
            return 18.29D; // Rest van de uren
        } else {

            // Other worlds use the same block boundaries with their own values.
            if (weer && tijd >= 0L && tijd < 1000L) {
                return 15.22D;
            }
            if (weer && tijd >= 1000L && tijd < 3000L) {
                return 16.97;
            }
            if (weer && tijd >= 3000L && tijd < 5000L) {
                return 17.2D;
            }
            if (weer && tijd >= 5000L && tijd < 7000L) {
                return 17.44D;
            }
            if (weer && tijd >= 7000L && tijd < 9000L) {
                return 18.16D;
            }
            if (weer && tijd >= 9000L && tijd < 11000L) {
                return 18.43D;
            }
            if (weer && tijd >= 11000L && tijd < 13000L) {
                return 17.53D;
            }
            if (weer && tijd >= 13000L && tijd < 15000L) {
                return 17.17D;
            }
            if (weer && tijd >= 15000L && tijd < 17000L) {
                return 16.24D;
            }
            if (weer && tijd >= 17000L && tijd < 19000L) {
                return 16.9D;
            }
            if (weer && tijd >= 19000L && tijd < 21000L) {
                return 15.12D;
            }
            if (!weer && tijd >= 0L && tijd < 1000L) {
                return 22.72D;
            }
            if (!weer && tijd >= 1000L && tijd < 3000L) {
                return 22.91D;
            }
            if (!weer && tijd >= 3000L && tijd < 5000L) {
                return 23.2D;
            }
            if (!weer && tijd >= 5000L && tijd < 7000L) {
                return 24.45D;
            }
            if (!weer && tijd >= 7000L && tijd < 9000L) {
                return 25.16D;
            }
            if (!weer && tijd >= 9000L && tijd < 11000L) {
                return 26.41D;
            }
            if (!weer && tijd >= 11000L && tijd < 13000L) {
                return 27.24D;
            }
            if (!weer && tijd >= 13000L && tijd < 15000L) {
                return 27.16D;
            }
            if (!weer && tijd >= 15000L && tijd < 17000L) {
                return 26.31D;
            }
            if (!weer && tijd >= 17000L && tijd < 19000L) {
                return 25.39D;
            }
            if (!weer && tijd >= 19000L && tijd < 21000L) {
                return 24.82D;
            }

        }
        // Only other worlds reach this, since the Graydale block returns on every path.
        return 18.27D; // Rest van de uren
    }
}
