/*
 * Sets the base, available Nita skin by assigning inherited Skin fields in its constructor.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class NitaDefault extends Skin {

    public NitaDefault() {
        this.available = true;
        this.name = "NitaDefault";
        // No shop button, price or currency is set, as with the other skins that start available.
        this.modelResID = R.drawable.model_nita;
        this.shadowResID = R.drawable.shadow_nita;
        this.englishName = "NITA";
        this.spanishName = "NITA";
        this.italianName = "NITA";
        this.frenchName = "NITA";
        this.germanName = "NITA";
        this.russianName = "НИТА";
        this.portugueseName = "NITA";
        this.chineseName = "妮塔";
        this.turkishName = "NITA";
        this.polishName = "NITA";
    }
}
