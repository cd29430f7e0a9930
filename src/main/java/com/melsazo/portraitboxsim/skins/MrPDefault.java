/*
 * Sets the base skin, available from the start, by filling inherited Skin fields in its
 * constructor.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class MrPDefault extends Skin {

    public MrPDefault() {
        this.available = true;
        this.name = "MrPDefault";
        // Unlike shop skins, this one assigns no shop button, price or currency, so those fields
        // keep whatever Skin gives them.
        this.modelResID = R.drawable.model_mrp;
        this.shadowResID = R.drawable.shadow_mrp;
        this.englishName = "MR.P";
        this.spanishName = "SEÑOR P";
        this.italianName = "MISTER P";
        this.frenchName = "MONSIEUR M.";
        this.germanName = "MR.P";
        this.russianName = "МИСТЕР П.";
        this.portugueseName = "MISTER P";
        this.chineseName = "P先生";
        this.turkishName = "MR.P";
        this.polishName = "PAN P";
    }
}
