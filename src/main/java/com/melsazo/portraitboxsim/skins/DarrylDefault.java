/*
 * Defines the base Darryl skin: the constructor marks it available and sets only the model and
 * shadow drawables plus ten localized names.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class DarrylDefault extends Skin{
    public DarrylDefault(){
        available = true;
        name = "DarrylDefault";
        // No shop button, badge, price or currency is assigned here, so those keep their values
        // from Skin.
        modelResID = R.drawable.model_darryl;
        shadowResID = R.drawable.shadow_darryl;
        englishName = "DARRYL";
        spanishName = "DARRYL";
        italianName = "DARRYL";
        frenchName = "DARRYL";
        germanName = "DARRYL";
        russianName = "ДЭРРИЛ";
        portugueseName = "DARRYL";
        chineseName = "达里尔";
        turkishName = "DARRYL";
        polishName = "DARRYL";
    }
}
