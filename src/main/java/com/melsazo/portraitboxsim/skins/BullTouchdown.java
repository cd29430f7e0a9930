/*
 * Configures one priced skin in its constructor: the same name as the class, model, shadow and
 * shop-button drawables with no badge, 80 Gem, and ten localized display names.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class BullTouchdown extends Skin {
    public BullTouchdown() {
        available = false;
        name = "BullTouchdown";
        // Each drawable constant is produced from a file name by the Android build. Removing or
        // renaming that image breaks compilation here.
        modelResID = R.drawable.skin_bull_touchdown;
        shadowResID = R.drawable.shadow_bull_touchdown;
        shopButtonResID = R.drawable.shop_skin_bull_touchdown;

        price = 80;
        currency = "Gem";

        englishName = "TOUCHDOWN_BULL";
        spanishName = "BULL_DEFENSA";
        italianName = "BULL_QUARTERBACK";
        frenchName = "SUPERBULL";
        germanName = "QUARTERBACK_BULL";
        russianName = "ТАЧДАУН_БУЛЛ";
        portugueseName = "BULL_TOUCHDOWN";
        chineseName = "达阵公牛";
        turkishName = "SPORCU_BULL";
        polishName = "FUTBOLISTA_BULL";
    }
}
