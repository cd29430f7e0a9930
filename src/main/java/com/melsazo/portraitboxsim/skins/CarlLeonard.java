/*
 * Configures one skin in its constructor: its name, model, shadow, shop-button and badge
 * drawables, a price of 80 Gem, and display names in ten languages.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class CarlLeonard extends Skin {
    public CarlLeonard() {
        available = false;
        name = "CarlLeonard";
        modelResID = R.drawable.skin_carl_leonard;
        shadowResID = R.drawable.shadow_carl_leonard;
        shopButtonResID = R.drawable.shop_skin_carl_leonard;
        skinBadgeID = R.drawable.skin_badge_brown_and_friends;

        // BrockSuperRanger, BullTouchdown, BullViking, CarlHogRider and CarlRoadRage are priced at
        // this same 80 Gem.
        price = 80;
        currency = "Gem";

        englishName = "LEONARD CARL";
        spanishName = "CARL LEONARD";
        italianName = "CARL LEONARD";
        frenchName = "CARL LEONARD";
        germanName = "CARL LEONARD";
        russianName = "LEONARD КАРЛ";
        portugueseName = "LEONARD CARL";
        chineseName = "蛙里奥卡尔";
        turkishName = "LEONARD CARL";
        polishName = "LEONARD CARL";
    }
}
