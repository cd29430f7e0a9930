/*
 * Sets up the "TaraIris" skin by filling its inherited Skin fields: the model, shadow, shop-button
 * and badge drawables, a price of 500 in "StarPoint", and a display name for each supported
 * language.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class TaraIris extends Skin {
    public TaraIris () {
        super();
        available = false;
        // BrawlerCollection uses this as the lookup key and as the saved "<name>_Skin" preference
        // key.
        name = "TaraIris";
        modelResID = R.drawable.skin_tara_iris;
        shadowResID = R.drawable.shadow_tara_iris;
        shopButtonResID = R.drawable.shop_skin_tara_iris;
        skinBadgeID = R.drawable.skin_badge_star_point;
        price = 500;
        currency = "StarPoint";
        englishName = "IRIS TARA";
        spanishName = "TARA AZUL";
        italianName = "TARA_TURCHINA";
        frenchName = "TARA_TURQUOISE";
        germanName = "IRIS TARA";
        russianName = "ИНДИГО ТАРА";
        portugueseName = "TARA AZUL";
        chineseName = "蓝鸢塔拉";
        turkishName = "MAVİ TARA";
        polishName = "BŁĘKITNA_TARA";
    }
}
