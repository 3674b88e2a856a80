/*
 * Applies a player's stored fitness to walk speed and a jump effect, then clamps the stored value
 * to 1–140.
 */
package com.dorvara.utilities;

import com.dorvara.data.SpelerData;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class fitheidUtil {
	private static SpelerData sd = SpelerData.getInstance();
	
	public static void setFitheid(Player p) {
		float snelnummer = .004f;
		// Below 100 the walk speed is 0.004 per fitness point, e.g. 35 gives 0.14. From 100 on it is 0.42.
		float uitkomst = snelnummer * sd.getSpelerData().getInt(p.getUniqueId() + ".fitheid");
		if(sd.getSpelerData().getInt(p.getUniqueId() + ".fitheid") >= 100) {
			p.setWalkSpeed(.42f);
			// Jump at amplifier 0 for 50000000 ticks. It is removed again whenever fitness is
			// below 100.
			p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 50000000, 0));
			
		} else {
			p.removePotionEffect(PotionEffectType.JUMP);
			p.setWalkSpeed(uitkomst);
		}
		
		// The clamps run after the speed is set, so a stored 0 gives walk speed 0 on this call and
		// is saved as 1 for the next.
		if(sd.getSpelerData().getInt(p.getUniqueId() + ".fitheid") <= 1) {
			sd.getSpelerData().set(p.getUniqueId() + ".fitheid", 1);
			sd.saveSpelerData();
		}
		if(sd.getSpelerData().getInt(p.getUniqueId() + ".fitheid") >= 140) {
			sd.getSpelerData().set(p.getUniqueId() + ".fitheid", 140);
			sd.saveSpelerData();
		}
	}

}
