/*
 * Sets up the default Jessie skin with available true, its name, model and shadow IDs and ten
 * display names, leaving price and currency to Skin.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class JessieDefault extends Skin {
    public JessieDefault (){
        super();

        available = true;
        name = "JessieDefault";
        modelResID = R.drawable.model_jessie;
        shadowResID = R.drawable.shadow_jessie;

        englishName = "JESSIE";
        spanishName = "JESSIE";
        italianName = "JESSIE";
        frenchName = "JESSIE";
        germanName = "JESSIE";
        // Only Russian and Chinese differ from the English spelling.
        russianName = "ДЖЕССИ";
        portugueseName = "JESSIE";
        chineseName = "杰西";
        turkishName = "JESSIE";
        polishName = "JESSIE";
    }
}
