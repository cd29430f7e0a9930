/*
 * Sets the base, available Poco skin by assigning inherited Skin fields in its constructor.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class PocoDefault extends Skin {

    public PocoDefault() {
        this.available = true;
        this.name = "PocoDefault";
        // Model and shadow drawables use the model_ and shadow_ prefixes of the other base skins,
        // and no shop fields are set.
        this.modelResID = R.drawable.model_poco;
        this.shadowResID = R.drawable.shadow_poco;
        this.englishName = "POCO";
        this.spanishName = "POCO";
        this.italianName = "POCHO";
        this.frenchName = "POCO";
        this.germanName = "POCO";
        this.russianName = "ПОКО";
        this.portugueseName = "POCO";
        this.chineseName = "波克";
        this.turkishName = "POCO";
        this.polishName = "POCO";
    }
}
