/*
 * Assigns inherited Skin fields for one priced skin: its name, model, shadow and shop-button
 * drawables with no badge, a Gem price, and uppercase names in ten languages.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class ColtRockstar extends Skin {
    public ColtRockstar() {
        available = false;
        name = "ColtRockstar";
        modelResID = R.drawable.skin_colt_rockstar;
        shadowResID = R.drawable.shadow_colt_rockstar;
        shopButtonResID = R.drawable.shop_skin_colt_rockstar;

        // At 30 Gem this matches BullBarbarianKing, the lowest Gem price among these skins.
        price = 30;
        currency = "Gem";

        englishName = "ROCKSTAR_COLT";
        spanishName = "COLT_ROCKERO";
        italianName = "COLT_ROCKSTAR";
        frenchName = "COLT_LE ROCKEUR";
        germanName = "ROCKSTAR_COLT";
        russianName = "РОК ЗВЕЗДА_КОЛЬТ";
        portugueseName = "COLT_ROQUEIRO";
        chineseName = "摇滚巨星柯尔特";
        turkishName = "ROCK YILDIZI_COLT";
        polishName = "ROCKMAN COLT";
    }
}
