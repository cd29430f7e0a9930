/*
 * Configures one skin through inherited Skin fields: its name, three drawables plus a badge, a
 * price of 150 Gem, and ten localized display names.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class ColtCorsair extends Skin {
    public ColtCorsair() {
        available = false;
        name = "ColtCorsair";
        modelResID = R.drawable.skin_colt_corsair;
        shadowResID = R.drawable.shadow_colt_corsair;
        shopButtonResID = R.drawable.shop_skin_colt_corsair;
        // CarlCaptain uses the same badge drawable at the same 150-Gem price.
        skinBadgeID = R.drawable.skin_badge_christmas;

        price = 150;
        currency = "Gem";

        englishName = "CORSAIR_COLT";
        spanishName = "COLT_CORSARIO";
        italianName = "COLT_CORSARO";
        frenchName = "COLT_CORSAIRE";
        germanName = "KORSAR_COLT";
        russianName = "КОРСАР_КОЛЬТ";
        portugueseName = "COLT_CORSÁRIO";
        chineseName = "大副柯尔特";
        turkishName = "KORSAN COLT";
        polishName = "COLT_KORSARZ";
    }
}
