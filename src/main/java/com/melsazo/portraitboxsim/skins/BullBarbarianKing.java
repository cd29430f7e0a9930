/*
 * Configures one skin in its constructor by assigning inherited Skin fields: its name, three
 * drawables plus a badge, a price of 30 Gem, and uppercase display names in ten languages.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class BullBarbarianKing extends Skin {
    public BullBarbarianKing() {
        available = false;
        name = "BullBarbarianKing";
        modelResID = R.drawable.skin_bull_barbarian_king;
        shadowResID = R.drawable.shadow_bull_barbarian_king;
        shopButtonResID = R.drawable.shop_skin_bull_barbarian_king;
        // A badge drawable is assigned here in addition to the shop button. Skins that never
        // assign skinBadgeID keep whatever value Skin gives that field.
        skinBadgeID = R.drawable.skin_badge_10_anniversary;

        price = 30;
        currency = "Gem";

        englishName = "BARBARIAN KING BULL";
        spanishName = "BULL REY BÁRBARO";
        italianName = "BULL RE BARBARO";
        frenchName = "BULL ROI DES BARBARES";
        germanName = "BARBARENKÖNIG BULL";
        russianName = "КОРОЛЬ ВАРВАРОВ БУЛЛ";
        portugueseName = "BULL REI BÁRBARO";
        chineseName = "蛮王公牛";
        turkishName = "BARBAR KRAL BULL";
        polishName = "KRÓL BARBARZYŃCÓW BULL";
    }
}
