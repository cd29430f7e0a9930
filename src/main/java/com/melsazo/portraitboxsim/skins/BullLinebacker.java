/*
 * Configures one skin through inherited Skin fields: its name, drawables including a badge, a
 * price of 2500 in StarPoint rather than Gem, and display names in ten languages.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class BullLinebacker extends Skin {
    public BullLinebacker() {
        available = false;
        name = "BullLinebacker";
        modelResID = R.drawable.skin_bull_linebacker;
        shadowResID = R.drawable.shadow_bull_linebacker;
        shopButtonResID = R.drawable.shop_skin_bull_linebacker;
        skinBadgeID = R.drawable.skin_badge_star_point;

        // The number has no meaning without currency. Here 2500 counts StarPoint, while most skins
        // here price in Gem, so both fields must change together.
        price = 2500;
        currency = "StarPoint";

        englishName = "LINEBACKER_BULL";
        spanishName = "BULL_DEPORTISTA";
        italianName = "BULL_LINEBACKER";
        frenchName = "BULL_FOOT AMÉRICAIN";
        germanName = "LINEBACKER_BULL";
        russianName = "ПОЛУЗАЩИТНИК_БУЛЛ";
        portugueseName = "BULL_ZAGUEIRO";
        chineseName = "后卫公牛";
        turkishName = "DEFANS OYUNCUSU_BULL";
        polishName = "POMOCNIK_BULL";
    }
}
