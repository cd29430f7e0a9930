/*
 * Sets up the default Max skin with available true, model and shadow IDs and localized names, and
 * no shop fields.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class MaxDefault extends Skin{
    public MaxDefault (){
        super();
        available = true;
        name = "MaxDefault";
        modelResID = R.drawable.model_max;
        shadowResID = R.drawable.shadow_max;

        englishName = "MAX";
        spanishName = "MAX";
        // Italian and Polish names differ from the English spelling.
        italianName = "MAXINE";
        frenchName = "MAX";
        germanName = "MAX";
        russianName = "МАКС";
        portugueseName = "MAX";
        chineseName = "麦克斯";
        turkishName = "MAX";
        polishName = "MAKS";
    }
}
