/*
 * Defines a Rico skin that starts unavailable and costs 150 Gem. The constructor overwrites Skin's
 * defaults after they are set, and skinBadgeID stays at 0.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class RicoGuard extends Skin {
    public RicoGuard(){
        available = false;
        name = "RicoGuard";
        modelResID = R.drawable.skin_rico_guard;
        shadowResID = R.drawable.shadow_rico_guard;
        shopButtonResID = R.drawable.shop_skin_rico_guard;
        price = 150;
        // Repeats Skin's default currency, so removing this line would not change the value.
        currency = "Gem";

        englishName = "GUARD RICO";
        spanishName = "RICO GUARDIA";
        italianName = "STECCA GUARDIA";
        frenchName = "RICOCHET DU GUET";
        germanName = "WACHTER RICO";
        russianName = "СТРАЖ РИКО";
        portugueseName = "RICO GUARDA";
        chineseName = "卫兵瑞科";
        turkishName = "MUHAFIZ RICO";
        polishName = "STRAŻNIK RICO";
    }
}
