/*
 * Defines an El Primo shop skin whose constructor assigns model, shadow and shop-button drawables,
 * a 150 "Gem" price and ten localized names to the inherited Skin fields.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class ElPrimoRey extends Skin{
    public ElPrimoRey(){
        available = false;
        // name matches the class name, as in every skin here, while display text lives in the
        // per-language fields.
        name = "ElPrimoRey";
        modelResID = R.drawable.skin_elprimo_rey;
        shadowResID = R.drawable.shadow_elprimo_rey;
        shopButtonResID = R.drawable.shop_skin_elprimo_rey;
        price = 150;
        currency = "Gem";
        englishName = "EL REY PRIMO";
        spanishName = "EL PRIMO REY";
        italianName = "EL PRIMO_REGALE";
        frenchName = "EL REY COSTO";
        germanName = "EL REY PRIMO";
        russianName = "ЭЛЬ РЕЙ_ПРИМО";
        portugueseName = "EL REY_PRIMO";
        chineseName = "王者普里莫";
        turkishName = "EL REY_PRIMO";
        polishName = "EL REY_PRIMO";
    }
}
