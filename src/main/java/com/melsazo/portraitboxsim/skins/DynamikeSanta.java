/*
 * Defines a Dynamike shop skin whose constructor sets model, shadow and shop-button drawables, a
 * badge drawable, an 80 "Gem" price and ten localized names on the inherited Skin fields.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class DynamikeSanta extends Skin{
    public DynamikeSanta(){
        available = false;
        name = "DynamikeSanta";
        modelResID = R.drawable.skin_dynamike_santa;
        shadowResID = R.drawable.shadow_dynamike_santa;
        shopButtonResID = R.drawable.shop_skin_dynamike_santa;
        // Sets skinBadgeID, which plain shop skins such as DynamikeCoach leave unset.
        skinBadgeID = R.drawable.skin_badge_christmas;
        price = 80;
        currency = "Gem";
        englishName = "SANTA MIKE";
        spanishName = "DYNAMIKE_NAVIDEÑO";
        italianName = "BABBO_DYNATALE";
        frenchName = "MIKE NOËL";
        germanName = "MIKENACHTSMANN";
        russianName = "САНТАМАЙК";
        portugueseName = "PAPAI MIKE";
        chineseName = "圣诞老人麦克";
        turkishName = "NOEL BABA_MIKE";
        polishName = "ŚWIĘTY_MIKEOŁAJ";
    }
}
