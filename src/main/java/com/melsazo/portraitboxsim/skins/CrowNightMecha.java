/*
 * Configures one skin through inherited Skin fields: its name, model, shadow, shop-button and
 * badge drawables, a StarPoint price, and uppercase display names in ten languages.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class CrowNightMecha extends Skin {
    public CrowNightMecha() {
        available = false;
        name = "CrowNightMecha";
        modelResID = R.drawable.skin_crow_night_mecha;
        shadowResID = R.drawable.shadow_crow_night_mecha;
        shopButtonResID = R.drawable.shop_skin_crow_night_mecha;
        skinBadgeID = R.drawable.skin_badge_star_point;

        // 10000 StarPoint sits between CrowGoldMecha's 50000 and BullLinebacker's 2500. The same
        // badge drawable is used by all four StarPoint-priced skins here.
        price = 10000;
        currency = "StarPoint";

        englishName = "NIGHT MECHA_CROW";
        spanishName = "CROW_MECA NEGRO";
        italianName = "CORVO_MECHA NOTTURNO";
        frenchName = "CORBAC MÉCHA_DE L'OMBRE";
        germanName = "NACHT-MECHA_CROW";
        russianName = "ТЁМНЫЙ_ВОРОН-МЕХА";
        portugueseName = "CORVO_ROBÔ SOMBRIO";
        chineseName = "暗夜机甲黑鸦";
        turkishName = "KARANLIK MECHA_CROW";
        polishName = "NOCNY MECHA_KRUK";
    }
}
