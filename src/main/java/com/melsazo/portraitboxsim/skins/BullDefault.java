/*
 * Configures the base Bull skin, marked available, with model and shadow drawables and names in
 * ten languages. Unlike the priced skins, it assigns no shop button, badge, price or currency.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class BullDefault extends Skin {
    public BullDefault() {
        available = true;
        name = "BullDefault";
        modelResID = R.drawable.model_bull;
        shadowResID = R.drawable.shadow_bull;

        englishName = "BULL";
        spanishName = "BULL";
        italianName = "BULL";
        frenchName = "BULL";
        germanName = "BULL";
        russianName = "БУЛЛ";
        portugueseName = "BULL";
        chineseName = "公牛";
        turkishName = "BULL";
        polishName = "BULL";
    }
}
