/*
 * Describes Rico's base skin. It starts available and sets only the model, shadow and localized
 * names, so shop button, badge and price keep Skin's zero defaults.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class RicoDefault extends Skin {
    public RicoDefault(){
        available = true;
        name = "RicoDefault";
        modelResID = R.drawable.model_rico;
        shadowResID = R.drawable.shadow_rico;
        
        englishName = "RICO";
        spanishName = "RICO";
        italianName = "STECCA";
        frenchName = "RICOCHET";
        germanName = "RICO";
        russianName = "РИКО";
        portugueseName = "RICO";
        chineseName = "瑞科";
        turkishName = "RICO";
        polishName = "RICO";
    }
}
