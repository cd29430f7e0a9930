/*
 * Configures the base Colt skin, marked available, with model and shadow drawables and ten
 * localized names. It has no shop button, badge, price or currency.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class ColtDefault extends Skin {
    public ColtDefault() {
        available = true;
        name = "ColtDefault";
        modelResID = R.drawable.model_colt;
        shadowResID = R.drawable.shadow_colt;

        englishName = "COLT";
        spanishName = "COLT";
        italianName = "COLT";
        frenchName = "COLT";
        germanName = "COLT";
        russianName = "КОЛЬТ";
        portugueseName = "COLT";
        chineseName = "柯尔特";
        turkishName = "COLT";
        polishName = "COLT";
    }
}
