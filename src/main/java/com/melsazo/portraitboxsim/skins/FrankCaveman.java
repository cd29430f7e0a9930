/*
 * Defines a Frank shop skin; the constructor fills the inherited Skin fields with model, shadow
 * and shop-button drawables, an 80 "Gem" price and ten localized names.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class FrankCaveman extends Skin{
    public FrankCaveman(){
        available = false;
        name = "FrankCaveman";
        modelResID = R.drawable.skin_frank_caveman;
        shadowResID = R.drawable.shadow_frank_caveman;
        // Shop skins add this button drawable, which default skins never assign.
        shopButtonResID = R.drawable.shop_skin_frank_caveman;
        price = 80;
        currency = "Gem";
        englishName = "CAVEMAN_FRANK";
        spanishName = "FRANK_CAVERNÍCOLA";
        italianName = "FRANK_CAVERNICOLO";
        frenchName = "FRANK_DES CAVERNES";
        germanName = "HÖHLENMENSCH_FRANK";
        russianName = "ПЕЩЕРНЫЙ_ФРЭНК";
        portugueseName = "FRANK_DAS CAVERNAS";
        chineseName = "原始人费兰肯";
        turkishName = "MAĞARA ADAMI_FRANK";
        polishName = "JASKINIOWIEC_FRANK";
    }
}
