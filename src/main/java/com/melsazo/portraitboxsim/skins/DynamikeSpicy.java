/*
 * Defines a Dynamike shop skin through constructor assignments to the inherited Skin fields:
 * drawables for model, shadow and shop button, a 150 "Gem" price and ten localized names.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class DynamikeSpicy extends Skin{
    public DynamikeSpicy(){
        // Begins unavailable, like every skin here that has a price.
        available = false;
        name = "DynamikeSpicy";
        modelResID = R.drawable.skin_dynamike_spicy;
        shadowResID = R.drawable.shadow_dynamike_spicy;
        shopButtonResID = R.drawable.shop_skin_dynamike_spicy;
        price = 150;
        currency = "Gem";
        englishName = "SPICY MIKE";
        spanishName = "DYNAMIKE_PICANTE";
        italianName = "CHEF_DYNAMIKE";
        frenchName = "MIKE CORSÉ";
        germanName = "CHILIKOCH_MIKE";
        russianName = "МАЙК-ПОВАР";
        portugueseName = "MIKE_MALAGUETA";
        chineseName = "劲辣麦克";
        turkishName = "AŞÇI MILE";
        polishName = "PIKANTNY_MIKE";
    }
}
