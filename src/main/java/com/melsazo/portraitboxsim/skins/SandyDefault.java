/*
 * Sets up Sandy's base skin as available, assigning model, shadow and per-language names.
 * Unassigned Skin fields such as price and shopButtonResID keep their zero defaults.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class SandyDefault extends Skin {
    public SandyDefault(){
        available = true;
        name = "SandyDefault";
        modelResID = R.drawable.model_sandy;
        shadowResID = R.drawable.shadow_sandy;
        
        englishName = "SANDY";
        spanishName = "SANDY";
        italianName = "SANDY";
        frenchName = "ÉMERI";
        germanName = "SANDY";
        russianName = "СЭНДИ";
        portugueseName = "SANDY";
        chineseName = "沙迪";
        turkishName = "SANDY";
        polishName = "SANDY";
    }
}
