/*
 * Defines a purchasable Darryl skin by assigning the inherited Skin fields in its constructor:
 * model, shadow and shop-button drawables, an 80 "Gem" price and a display name for each of ten
 * languages.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class DarrylMascot extends Skin{
    public DarrylMascot(){
        // Not available at construction, while the default skins set this true.
        available = false;
        name = "DarrylMascot";
        modelResID = R.drawable.skin_darryl_mascot;
        shadowResID = R.drawable.shadow_darryl_mascot;
        shopButtonResID = R.drawable.shop_skin_darryl_mascot;
        price = 80;
        currency = "Gem";
        englishName = "MASCOT_DARRYL";
        spanishName = "DARRYL_HINCHA";
        italianName = "DARRYL_MASCOTTE";
        frenchName = "DARRYL_LA MASCOTTE";
        germanName = "MASKOTTCHEN_DARRYL";
        russianName = "ТАЛИСМАН_ДЭРРИЛ";
        portugueseName = "DARRYL_MASCOTE";
        chineseName = "吉祥物达里尔";
        turkishName = "MASKOT DARRYL";
        polishName = "MASKOTKA_DARRYL";
    }
}
