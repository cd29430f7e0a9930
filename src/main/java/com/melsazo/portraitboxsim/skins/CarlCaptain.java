/*
 * Configures one priced skin through inherited Skin fields: its name, three drawables and a badge,
 * a price of 150 Gem, and ten localized display names.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class CarlCaptain extends Skin {
    public CarlCaptain() {
        available = false;
        name = "CarlCaptain";
        modelResID = R.drawable.skin_carl_captain;
        shadowResID = R.drawable.shadow_carl_captain;
        shopButtonResID = R.drawable.shop_skin_carl_captain;
        // ColtCorsair assigns this same badge drawable, and it also costs 150 Gem.
        skinBadgeID = R.drawable.skin_badge_christmas;

        price = 150;
        currency = "Gem";

        englishName = "CAPTAIN_CARL";
        spanishName = "CARL_CAPITÁN";
        italianName = "CARL_BUCANIERE";
        frenchName = "CAP'TAINE_CARL";
        germanName = "KAPITÄN_CARL";
        russianName = "КАПИТАН_КАРЛ";
        portugueseName = "CARL_CAPITÃO";
        chineseName = "船长卡尔";
        turkishName = "KAPTAN CARL";
        polishName = "KAPITAN_CARL";
    }
}
