/*
 * Holds the base Barley look as data. The constructor sets available to true, sets the model and
 * shadow drawables and ten language names, and leaves the shop button, price and currency fields
 * as Skin gives them.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class BarleyDefault extends Skin {
    public BarleyDefault(){
        this.available = true;
        this.name = "BarleyDefault";
        this.modelResID = R.drawable.model_barley;
        this.shadowResID = R.drawable.shadow_barley;

        this.englishName = "BARLEY";
        this.spanishName = "BARLEY";
        this.italianName = "BOMBARDINO";
        this.frenchName = "BARTABA";
        this.germanName = "BARLEY";
        this.russianName = "БАРЛИ";
        this.portugueseName = "BARLEY";
        this.chineseName = "巴利";
        this.turkishName = "BARLEY";
        this.polishName = "BARLEY";
    }
}
