/*
 * Configures one skin priced in StarPoint, with its name, model, shadow, shop-button and badge
 * drawables, and uppercase display names in ten languages.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class CrowGoldMecha extends Skin {
    public CrowGoldMecha() {
        available = false;
        name = "CrowGoldMecha";
        modelResID = R.drawable.skin_crow_gold_mecha;
        shadowResID = R.drawable.shadow_crow_gold_mecha;
        shopButtonResID = R.drawable.shop_skin_crow_gold_mecha;
        skinBadgeID = R.drawable.skin_badge_star_point;

        // 50000 StarPoint is the largest price set by any of these skins. It is five times
        // CrowNightMecha's 10000 and twenty times BullLinebacker's 2500.
        price = 50000;
        currency = "StarPoint";

        englishName = "GOLD MECHA_CROW";
        spanishName = "CROW_MECA DORADO";
        italianName = "CORVO_MECHA DORATO";
        frenchName = "CORBAC_MÉCHA D'OR";
        germanName = "GOLD-MECHA_CROW";
        russianName = "ЗОЛОТОЙ_ВОРОН-МЕХА";
        portugueseName = "CORVO_ROBÔ DOURADO";
        chineseName = "黄金机甲黑鸦";
        turkishName = "ALTIN MECHA_CROW";
        polishName = "ZŁOTY MECHA_KRUK";
    }
}
