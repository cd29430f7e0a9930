/*
 * Assigns inherited Skin fields for one priced skin: its name, model, shadow and shop-button
 * drawables, 80 Gem, and uppercase names in ten languages.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class CarlHogRider extends Skin {
    public CarlHogRider() {
        available = false;
        name = "CarlHogRider";
        modelResID = R.drawable.skin_carl_hog_rider;
        shadowResID = R.drawable.shadow_carl_hog_rider;
        shopButtonResID = R.drawable.shop_skin_carl_hog_rider;

        // currency is a string literal, not a typed constant, so a misspelling such as "Gems"
        // would still compile without any error.
        price = 80;
        currency = "Gem";

        englishName = "HOG RIDER_CARL";
        spanishName = "CARL_MONTAPUERCOS";
        italianName = "CARL DOMATORE_DI CINCHIALI";
        frenchName = "CARL CHEVAUCHEUR_DE COCHON";
        germanName = "SCHWEINEREITER_CARL";
        russianName = "ВСАДНИК НА_КАБАНЕ КАРЛ";
        portugueseName = "CARL_CORREDOR";
        chineseName = "野猪骑士卡尔";
        turkishName = "DOMUZ BİNİCİSİ_CARL";
        polishName = "CARL WIEPRZOWY_JEŹDZIEC";
    }
}
