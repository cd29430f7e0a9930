/*
 * Provides Shelly's base skin as available, with model, shadow and names set. Shop button, badge
 * and price keep Skin's zero defaults, as with the other default skins here.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class ShellyDefault extends Skin {
    public ShellyDefault(){
        available = true;
        name = "ShellyDefault";
        modelResID = R.drawable.model_shelly;
        shadowResID = R.drawable.shadow_shelly;
        
        englishName = "SHELLY";
        spanishName = "SHELLY";
        italianName = "SHELLY";
        frenchName = "SHELLY";
        germanName = "SHELLY";
        russianName = "ШЕЛЛИ";
        portugueseName = "SHELLY";
        chineseName = "雪莉";
        turkishName = "SHELLY";
        polishName = "SHELLY";
    }
}
