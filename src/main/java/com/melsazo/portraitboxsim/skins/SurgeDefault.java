/*
 * Describes Surge's base skin, available from the start, setting model, shadow and names. Italian,
 * Russian and Portuguese use different words from English, and price stays 0.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class SurgeDefault extends Skin {
    public SurgeDefault(){
        available = true;
        name = "SurgeDefault";
        modelResID = R.drawable.model_surge;
        shadowResID = R.drawable.shadow_surge;
        
        englishName = "SURGE";
        spanishName = "SURGE";
        italianName = "ENERGETIK";
        frenchName = "SURGE";
        germanName = "SURGE";
        russianName = "ВОЛЬТ";
        portugueseName = "WATTSON";
        chineseName = "瑟奇";
        turkishName = "SURGE";
        polishName = "SURGE";
    }
}
