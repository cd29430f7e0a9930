/*
 * Sets the base, available Piper skin by assigning inherited Skin fields in its constructor.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class PiperDefault extends Skin {

    public PiperDefault(){
        this.available = true;
        this.name = "PiperDefault";
        // No shop button, price or currency is set, as in the other skins here that start
        // available.
        this.modelResID = R.drawable.model_piper;
        this.shadowResID = R.drawable.shadow_piper;
        this.englishName = "PIPER";
        this.spanishName = "PIPER";
        this.italianName = "PIPER";
        this.frenchName = "POLLY";
        this.germanName = "PIPER";
        this.russianName = "ПАЙПЕР";
        this.portugueseName = "PIPER";
        this.chineseName = "佩佩";
        this.turkishName = "PIPER";
        this.polishName = "PIPER";
    }
}
