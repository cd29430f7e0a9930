/*
 * Defines the base El Primo skin: the constructor marks it available and sets model and shadow
 * drawables and ten localized names.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class ElPrimoDefault extends Skin{
    public ElPrimoDefault(){
        // Default skins set available true and no price, leaving the purchase fields at their Skin
        // values.
        available = true;
        name = "ElPrimoDefault";
        modelResID = R.drawable.model_elprimo;
        shadowResID = R.drawable.shadow_elprimo;
        englishName = "EL PRIMO";
        spanishName = "EL PRIMO";
        italianName = "EL PRIMO";
        frenchName = "EL COSTO";
        germanName = "EL PRIMO";
        russianName = "ЭЛЬ ПРИМО";
        portugueseName = "EL PRIMO ";
        chineseName = "艾尔-普里莫";
        turkishName = "EL PRIMO";
        polishName = "EL PRIMO";
    }
}
