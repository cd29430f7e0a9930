/*
 * Sets up the default Mortis skin with available true, model and shadow IDs and display names,
 * leaving price, currency and shop button to Skin.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class MortisDefault extends Skin {
    public MortisDefault (){
        super();

        available = true;
        name = "MortisDefault";
        modelResID = R.drawable.model_mortis;
        shadowResID = R.drawable.shadow_mortis;

        englishName = "MORTIS";
        spanishName = "MORTIS";
        italianName = "MORTIS";
        frenchName = "MORTIS";
        germanName = "MORTIS";
        // Only Russian and Chinese differ from MORTIS.
        russianName = "МОРТИС";
        portugueseName = "MORTIS";
        chineseName = "莫提斯";
        turkishName = "MORTIS";
        polishName = "MORTIS";
    }
}
