/*
 * Describes Spike's base skin as available, setting model, shadow and localized names only. Price,
 * shop button and badge stay at Skin's zero defaults.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class SpikeDefault extends Skin {
    public SpikeDefault(){
        available = true;
        name = "SpikeDefault";
        modelResID = R.drawable.model_spike;
        shadowResID = R.drawable.shadow_spike;
        
        englishName = "SPIKE";
        spanishName = "SPIKE";
        italianName = "SPIKE";
        frenchName = "SPIKE";
        germanName = "SPIKE";
        russianName = "СПАЙК";
        portugueseName = "SPIKE";
        chineseName = "斯派克";
        turkishName = "SPIKE";
        polishName = "SPIKE";
    }
}
