/*
 * Defines an El Primo shop skin by setting the inherited Skin fields in its constructor: model,
 * shadow, shop-button and badge drawables, a 150 "Gem" price and ten localized names.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class ElPrimoBrown extends Skin{
    public ElPrimoBrown(){
        available = false;
        name = "ElPrimoBrown";
        modelResID = R.drawable.skin_elprimo_brown;
        shadowResID = R.drawable.shadow_elprimo_brown;
        shopButtonResID = R.drawable.shop_skin_elprimo_brown;
        // One of the few skins here that also assigns a badge drawable.
        skinBadgeID = R.drawable.skin_badge_brown_and_friends;
        price = 150;
        currency = "Gem";
        englishName = "EL BROWN";
        spanishName = "EL BROWN";
        italianName = "EL BROWN";
        frenchName = "EL BROWN";
        germanName = "EL BROWN";
        russianName = "ЭЛЬ BROWN";
        portugueseName = "EL BROWN";
        chineseName = "布朗熊普里莫";
        turkishName = "EL BROWN";
        polishName = "EL BROWN";
    }
}
