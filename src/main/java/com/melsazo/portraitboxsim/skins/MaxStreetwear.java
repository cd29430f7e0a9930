/*
 * Sets up the Streetwear Max skin, an 80 Gem shop item with no badge, assigning Skin fields after
 * super().
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class MaxStreetwear extends Skin {
    public MaxStreetwear (){
        super();
        name = "MaxStreetwear";
        available = false;
        modelResID = R.drawable.skin_max_streetwear;
        shadowResID = R.drawable.shadow_max_streetwear;
        // Shop button ID; default skins such as MaxDefault do not set it.
        shopButtonResID = R.drawable.shop_skin_max_streetwear;
        price = 80;
        currency = "Gem";

        // Names are stored verbatim, underscores included.
        englishName = "STREETWEAR_MAX";
        spanishName = "MAX_CALLEJERA";
        italianName = "MAXINE_CASUAL";
        frenchName = "MAX STREET";
        germanName = "STREETWEAR_MAX";
        russianName = "СТРИТСТАЙЛ_МАКС";
        portugueseName = "MAX_DESPOJADA";
        chineseName = "街头麦克斯";
        turkishName = "SOKAK KIYAFETLİ_MAX";
        polishName = "STREETWEAROWY_MAKS";
    }
}
