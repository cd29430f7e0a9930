/*
 * Sets the base, available Penny skin by assigning inherited Skin fields in its constructor.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class PennyDefault extends Skin {

    public PennyDefault() {
        this.available = true;
        this.name = "PennyDefault";
        // Uses the model_penny drawable rather than a skin_ one, and sets no shop button, price or
        // currency.
        this.modelResID = R.drawable.model_penny;
        this.shadowResID = R.drawable.shadow_penny;
        this.englishName = "PENNY";
        this.spanishName = "PENNY";
        this.italianName = "PENNY";
        this.frenchName = "PENNY";
        this.germanName = "PENNY";
        this.russianName = "ПЕННИ";
        this.portugueseName = "PENNY";
        this.chineseName = "潘妮";
        this.turkishName = "PENNY";
        this.polishName = "PENNY";
    }
}
