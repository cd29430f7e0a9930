/*
 * Sets up the default Jacky skin with available set true, model and shadow IDs and localized
 * names; no shop fields are set.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class JackyDefault extends Skin {
    public JackyDefault (){
        super();
        available = true;
        name = "JackyDefault";
        modelResID = R.drawable.model_jacky;
        shadowResID = R.drawable.shadow_jacky;

        // Most languages reuse the English spelling; Russian and Chinese differ.
        englishName = "JACKY";
        spanishName = "JACKY";
        italianName = "JACKY";
        frenchName = "JACKY";
        germanName = "JACKY";
        russianName = "ДЖЕКИ";
        portugueseName = "JACKY";
        chineseName = "雅琪";
        turkishName = "JACKY";
        polishName = "JACKY";
    }
}
