/*
 * Sets up the "TickDefault" skin as unlocked from the start, with only model and shadow drawables
 * and per-language names; unlike the shop skins, it sets no price, currency, badge or shop button.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class TickDefault extends Skin {
    public TickDefault() {
        super();
        available = true;
        name = "TickDefault";
        modelResID = R.drawable.model_tick;
        shadowResID = R.drawable.shadow_tick;
        englishName = "TICK";
        spanishName = "TICK";
        italianName = "TICK";
        frenchName = "TICK";
        germanName = "TICK";
        russianName = "ТИК";
        portugueseName = "TICK";
        chineseName = "迪克";
        turkishName = "TICK";
        polishName = "TICK";
    }
}
