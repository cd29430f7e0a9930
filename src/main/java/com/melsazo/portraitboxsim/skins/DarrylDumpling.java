/*
 * Defines a Darryl shop skin whose constructor fills the inherited Skin fields: model, shadow and
 * shop-button drawables, a badge drawable, an 80 "Gem" price and ten localized names.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class DarrylDumpling extends Skin{
    public DarrylDumpling(){
        available = false;
        name = "DarrylDumpling";
        modelResID = R.drawable.skin_darryl_dumpling;
        shadowResID = R.drawable.shadow_darryl_dumpling;
        shopButtonResID = R.drawable.shop_skin_darryl_dumpling;
        // Unlike skins without a badge, this one also sets skinBadgeID.
        skinBadgeID = R.drawable.skin_badge_cny;
        price = 80;
        currency = "Gem";
        englishName = "DUMPLING_DARRYL";
        spanishName = "DARRYL_DIM SUM";
        italianName = "DARRYL_RAVIOLONE";
        frenchName = "DARRYL_VAPEUR";
        germanName = "DIMSUM_DARRYL";
        russianName = "СОЕВЫЙ_ДЭРРИЛ";
        portugueseName = "DARRYL_DIM SUM";
        chineseName = "蒸蒸日上达里尔";
        turkishName = "TIKNAZ_DARRYL";
        polishName = "PIEROŻKOWY_DARRYL";
    }
}
