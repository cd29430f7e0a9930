package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

/**
 * Holds the base Bibi look. The constructor sets available to true, the model and shadow drawables
 * and ten language names, and leaves price, currency and the shop button unset.
 */
public class BibiDefault extends Skin {
    public BibiDefault(){
        this.available = true;
        this.name = "BibiDefault";
        this.modelResID = R.drawable.model_bibi;

        this.shadowResID = R.drawable.shadow_bibi;

        this.englishName = "BIBI";
        this.spanishName = "BIBI";
        this.italianName = "BIBI";
        this.frenchName = "BILLTE";
        this.germanName = "BIBI";
        this.russianName = "БИБИ";
        this.portugueseName = "BIBI";
        this.chineseName = "比比";
        this.turkishName = "BIBI";
        this.polishName = "BIBI";
    }
}
