/*
 * Defines the base Emz skin: available from construction, with model and shadow drawables and ten
 * localized names only.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class EmzDefault extends Skin{
    public EmzDefault(){
        // No price or currency is set for default skins.
        available = true;
        name = "EmzDefault";
        modelResID = R.drawable.model_emz;
        shadowResID = R.drawable.shadow_emz;
        englishName = "EMZ";
        spanishName = "EMZ";
        italianName = "EMZ";
        frenchName = "ELIZ@";
        germanName = "EMZ";
        russianName = "ЭМЗ";
        portugueseName = "EMZ";
        chineseName = "艾魅";
        turkishName = "EMZ";
        polishName = "EMZ";
    }
}
