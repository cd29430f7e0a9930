/*
 * Configures a Rico skin that starts unavailable and costs 30 Gem, the lowest nonzero price among
 * these skin classes.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class Ricochet extends Skin {
    public Ricochet(){
        available = false;
        name = "Ricochet";
        modelResID = R.drawable.skin_rico_chet;
        shadowResID = R.drawable.shadow_rico_chet;
        shopButtonResID = R.drawable.shop_skin_rico_chet;
        // Only price is set. promoPrice is never assigned here and keeps Java's default 0.
        price = 30;
        currency = "Gem";

        englishName = "RICOCHET";
        spanishName = "RICOCHET";
        italianName = "STECCA_BRIGANTE";
        frenchName = "CLINT_RICWOOD";
        germanName = "RICOCHET";
        russianName = "РИКОШЕТ";
        portugueseName = "RICOCHET";
        chineseName = "瑞科谢";
        turkishName = "RICOCHET";
        polishName = "RICOCHET";
    }
}
