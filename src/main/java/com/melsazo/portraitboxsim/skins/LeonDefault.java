/*
 * Sets up the default Leon skin with available true and no price, currency or shop button, leaving
 * those to Skin.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class LeonDefault extends Skin {
    public LeonDefault (){
        super();

        available = true;
        name = "LeonDefault";
        modelResID = R.drawable.model_leon;
        shadowResID = R.drawable.shadow_leon;

        englishName = "LEON";
        spanishName = "LEON";
        italianName = "LEON";
        // The French name carries an accent that the other Latin-script names omit.
        frenchName = "LÉON";
        germanName = "LEON";
        russianName = "ЛЕОН";
        portugueseName = "LEON";
        chineseName = "里昂";
        turkishName = "LEON";
        polishName = "LEON";
    }
}
