/*
 * Defines the base Gale skin: available at construction, with only model and shadow drawables and
 * ten localized names set.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class GaleDefault extends Skin{
    public GaleDefault(){
        available = true;
        name = "GaleDefault";
        modelResID = R.drawable.model_gale;
        shadowResID = R.drawable.shadow_gale;
        englishName = "GALE";
        spanishName = "GALE";
        // Italian and French use their own names rather than GALE.
        italianName = "GELINDO";
        frenchName = "GAËL";
        germanName = "GALE";
        russianName = "ГЭЙЛ";
        portugueseName = "GALE";
        chineseName = "格尔";
        turkishName = "GALE";
        polishName = "GALE";
    }
}
