/*
 * Configures a 150-Gem Rico skin that starts unavailable, by assigning the shared Skin fields in
 * its constructor. skinBadgeID is left at its default 0.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class RicoPopcorn extends Skin {
    public RicoPopcorn(){
        // Starts false, while each default skin in these files sets it to true.
        available = false;
        name = "RicoPopcorn";
        modelResID = R.drawable.skin_rico_popcorn;
        shadowResID = R.drawable.shadow_rico_popcorn;
        shopButtonResID = R.drawable.shop_skin_rico_popcorn;
        price = 150;
        currency = "Gem";

        englishName = "POPCORN_RICO";
        spanishName = "RICO_PALOMITERO";
        italianName = "STECCA_SCOPPIETTANTE";
        frenchName = "RICOCHET_POP-CORN";
        germanName = "POPCORN_RICO";
        russianName = "ПОПКОРН_РИКО";
        portugueseName = "RICO_PIPOQUEIRA";
        chineseName = "爆米花瑞科";
        turkishName = "MISIRCI_RICO";
        polishName = "POPCORNOWY_RICO";
    }
}
