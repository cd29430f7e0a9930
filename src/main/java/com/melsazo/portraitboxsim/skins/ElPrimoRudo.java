/*
 * Defines an El Primo shop skin whose constructor assigns model, shadow and shop-button drawables,
 * an 80 "Gem" price and ten localized names to the inherited Skin fields.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class ElPrimoRudo extends Skin{
    public ElPrimoRudo(){
        // Constructed unavailable; nothing in this class changes the flag afterwards.
        available = false;
        name = "ElPrimoRudo";
        modelResID = R.drawable.skin_elprimo_rudo;
        shadowResID = R.drawable.shadow_elprimo_rudo;
        shopButtonResID = R.drawable.shop_skin_elprimo_rudo;
        price = 80;
        currency = "Gem";
        englishName = "EL RUDO_PRIMO";
        spanishName = "EL PRIMO_RUDO";
        italianName = "EL PRIMO_OSCURO";
        frenchName = "EL GRO_COSTO";
        germanName = "EL RUDO_PRIMO";
        russianName = "ЭЛЬ РУДО_ПРИМО";
        portugueseName = "PRIMO_EL RUDO";
        chineseName = "邪魅普里莫";
        turkishName = "EL RUDO_PRIMO";
        polishName = "EL RUDO_PRIMO";
    }
}
