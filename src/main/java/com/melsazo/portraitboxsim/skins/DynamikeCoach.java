/*
 * Defines a Dynamike shop skin whose constructor sets the inherited fields: model, shadow and
 * shop-button drawables, no badge, a price of 150 in "Gem", and ten localized names.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class DynamikeCoach extends Skin{
    public DynamikeCoach(){
        available = false;
        name = "DynamikeCoach";
        modelResID = R.drawable.skin_dynamike_coach;
        shadowResID = R.drawable.shadow_dynamike_coach;
        shopButtonResID = R.drawable.shop_skin_dynamike_coach;
        // Price and currency are stored separately, so 150 reads as gems only because currency is
        // "Gem".
        price = 150;
        currency = "Gem";
        englishName = "COACH MIKE";
        spanishName = "DYNAMIKE_ENTRENADOR";
        italianName = "CT_DYNAMIKE";
        frenchName = "MIKE_ENTRAÎNEUR";
        germanName = "COACH MIKE";
        russianName = "ТРЕНЕР МАЙК";
        portugueseName = "TREINADOR_DYNAMIKE";
        chineseName = "教练麦克";
        turkishName = "KOÇ MIKE";
        polishName = "TRENER MIKE";
    }
}
