/*
 * Sets up Sprout's base skin as available, with model, shadow and names. Its Italian, French and
 * Polish names differ from the English one, while price and shop button stay 0.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class SproutDefault extends Skin {
    public SproutDefault(){
        available = true;
        name = "SproutDefault";
        modelResID = R.drawable.model_sprout;
        shadowResID = R.drawable.shadow_sprout;
        
        englishName = "SPROUT";
        spanishName = "SPROUT";
        italianName = "SEMINO";
        frenchName = "WALLY";
        germanName = "SPROUT";
        russianName = "СПРАУТ";
        portugueseName = "SPROUT";
        chineseName = "芽芽";
        turkishName = "SPROUT";
        polishName = "KIEŁEK";
    }
}
