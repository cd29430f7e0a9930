/*
 * Fills the inherited Skin fields for one skin: its name, model, shadow and shop-button drawables,
 * an 80-Gem price, and uppercase names in ten languages.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class BullViking extends Skin {
    public BullViking() {
        available = false;
        // In every skin class here, name holds the same text as the class name.
        name = "BullViking";
        modelResID = R.drawable.skin_bull_viking;
        shadowResID = R.drawable.shadow_bull_viking;
        shopButtonResID = R.drawable.shop_skin_bull_viking;

        price = 80;
        currency = "Gem";

        englishName = "VIKING_BULL";
        spanishName = "BULL_VIKINGO";
        italianName = "BULL_VICHINGO";
        frenchName = "BULL_LE VIKING";
        germanName = "WIKINGER_BULL";
        russianName = "ВИКИНГ_БУЛЛ";
        portugueseName = "BULL_VIKING";
        chineseName = "维京公牛";
        turkishName = "VİKİNG_BULL";
        polishName = "WIKING_BULL";
    }
}
