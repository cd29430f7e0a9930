/*
 * Sets up the Rockabilly Mortis skin as a 150 Gem shop item with model, shadow and shop button IDs
 * and no badge.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class MortisRockabilly extends Skin {
    public MortisRockabilly (){
        super();
        // Matches the class name exactly, as in the other skins.
        name = "MortisRockabilly";
        available = false;
        modelResID = R.drawable.skin_mortis_rockabilly;
        shadowResID = R.drawable.shadow_mortis_rockabilly;
        shopButtonResID = R.drawable.shop_skin_mortis_rockabilly;
        price = 150;
        currency = "Gem";

        // Several languages keep ROCKABILLY unchanged; others translate it.
        englishName = "ROCKABILLY_MORTIS";
        spanishName = "MORTIS_ROCKABILLY";
        italianName = "MORTIS_ROCKETTARO";
        frenchName = "MORTIS_ROCKABILLY";
        germanName = "ROCKABILLY_MORTIS";
        russianName = "РОКАБИЛЬЩИК_МОРТИС";
        portugueseName = "MORTIS_GALÃ";
        chineseName = "乡村摇滚莫提斯";
        turkishName = "ROCKABILLY_MORTIS";
        polishName = "ROCKANDROLLOWY_MORTIS";
    }
}
