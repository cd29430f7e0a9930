/*
 * Configures one skin priced in StarPoint, with its name, model, shadow, shop-button and badge
 * drawables, and display names in ten languages.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class ColtOutlaw extends Skin {
    public ColtOutlaw() {
        available = false;
        name = "ColtOutlaw";
        modelResID = R.drawable.skin_colt_outlaw;
        shadowResID = R.drawable.shadow_colt_outlaw;
        shopButtonResID = R.drawable.shop_skin_colt_outlaw;
        skinBadgeID = R.drawable.skin_badge_star_point;

        // 500 is the lowest StarPoint price among these skins. BullLinebacker costs 2500,
        // CrowNightMecha 10000 and CrowGoldMecha 50000.
        price = 500;
        currency = "StarPoint";

        englishName = "OUTLAW_COLT";
        spanishName = "COLT_FORAJIDO";
        italianName = "COLT_FUORILEGGE";
        frenchName = "COLT_HORS-LA-LOI";
        germanName = "GESETZLOSER_COLT";
        russianName = "БАНДИТ_КОЛЬТ";
        portugueseName = "COLT_BANDIDO";
        chineseName = "亡命徒柯尔特";
        turkishName = "HAYDUT COLT";
        polishName = "BANDITA_COLT";
    }
}
