/*
 * Defines a Rico skin priced at 150 Gem that starts unavailable, by overwriting fields inherited
 * from Skin. No badge is set, so skinBadgeID stays 0.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class RicoLoaded extends Skin {
    public RicoLoaded(){
        available = false;
        name = "RicoLoaded";
        modelResID = R.drawable.skin_rico_loaded;
        shadowResID = R.drawable.shadow_rico_loaded;
        shopButtonResID = R.drawable.shop_skin_rico_loaded;
        price = 150;
        currency = "Gem";

        // getName returns these strings exactly as written, so underscores and spaces appear as
        // stored.
        englishName = "LOADED_RICO";
        spanishName = "RICO RICO";
        italianName = "RE STECCA";
        frenchName = "RICHE-COCHET";
        germanName = "REICHER_RICO";
        russianName = "МАЖОР РИКО";
        portugueseName = "RICO PODRE_DE RICO";
        chineseName = "紫金瑞科";
        turkishName = "ALTIN RICO";
        polishName = "NAŁADOWANY_RICO";
    }
}
