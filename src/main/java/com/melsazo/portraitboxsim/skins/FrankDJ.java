/*
 * Defines a Frank shop skin; the constructor fills the inherited Skin fields with model, shadow
 * and shop-button drawables, an 80 "Gem" price and ten localized names.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class FrankDJ extends Skin{
    public FrankDJ(){
        available = false;
        name = "FrankDJ";
        modelResID = R.drawable.skin_frank_dj;
        shadowResID = R.drawable.shadow_frank_dj;
        shopButtonResID = R.drawable.shop_skin_frank_dj;
        price = 80;
        currency = "Gem";
        // Several languages share one spelling here, yet each still has its own field.
        englishName = "DJ FRANK";
        spanishName = "FRANK DJ";
        italianName = "DJ FRANK";
        frenchName = "D.J._FRANK";
        germanName = "DJ FRANK";
        russianName = "ДИДЖЕЙ_ФРЭНК";
        portugueseName = "DJ FRANK";
        chineseName = "DJ费兰肯";
        turkishName = "DJ FRANK";
        polishName = "DJ FRANK";
    }
}
