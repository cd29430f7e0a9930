/*
 * Defines a Dynamike shop skin whose constructor fills the inherited Skin fields with model,
 * shadow and shop-button drawables, a 300 "Gem" price and ten localized names.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class DynamikeRobo extends Skin{
    public DynamikeRobo(){
        available = false;
        name = "DynamikeRobo";
        modelResID = R.drawable.skin_dynamike_robo;
        shadowResID = R.drawable.shadow_dynamike_robo;
        shopButtonResID = R.drawable.shop_skin_dynamike_robo;
        // The highest Gem price among these skins, shared with EightBitVirus.
        price = 300;
        currency = "Gem";
        englishName = "ROBO MIKE";
        spanishName = "DYNAMIKE_ROBOT";
        italianName = "DYNAMACCHINA";
        frenchName = "ROBOMIKE";
        germanName = "ROBO MIKE";
        russianName = "РОБОМАЙК";
        portugueseName = "DYNAMÁQUINA";
        chineseName = "机器麦克";
        turkishName = "ROBO MIKE";
        polishName = "ROBOT MIKE";
    }
}
