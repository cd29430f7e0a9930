/*
 * Configures the base Carl skin, marked available, with its model and shadow drawables and names
 * in ten languages. It sets no shop button, badge, price or currency.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class CarlDefault extends Skin {
    public CarlDefault() {
        available = true;
        name = "CarlDefault";
        modelResID = R.drawable.model_carl;
        shadowResID = R.drawable.shadow_carl;

        englishName = "CARL";
        spanishName = "CARL";
        italianName = "CARL";
        frenchName = "CARL";
        germanName = "CARL";
        russianName = "КАРЛ";
        portugueseName = "CARL";
        chineseName = "卡尔";
        turkishName = "CARL";
        polishName = "CARL";
    }
}
