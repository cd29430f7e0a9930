/*
 * Sets the base, already available skin through inherited Skin fields assigned in the constructor.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class NaniDefault extends Skin {

    public NaniDefault() {
        this.available = true;
        this.name = "NaniDefault";
        // Base skins use model_ drawables rather than skin_ ones and set no shop button, price or
        // currency.
        this.modelResID = R.drawable.model_nani;
        this.shadowResID = R.drawable.shadow_nani;
        this.englishName = "NANI";
        this.spanishName = "NANI";
        this.italianName = "IRIS";
        this.frenchName = "NANI";
        this.germanName = "NANI";
        this.russianName = "НАНИ";
        this.portugueseName = "NANI";
        this.chineseName = "纳妮";
        this.turkishName = "NANI";
        this.polishName = "NANI";
    }
}
