/*
 * Defines an 80-Gem Sprout skin that starts unavailable, by overwriting Skin's fields, with
 * skinBadgeID left at 0.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class SproutTropical extends Skin {
    public SproutTropical(){
        available = false;
        name = "SproutTropical";
        modelResID = R.drawable.skin_sprout_tropical;
        shadowResID = R.drawable.shadow_sprout_tropical;
        shopButtonResID = R.drawable.shop_skin_sprout_tropical;
        price = 80;
        currency = "Gem";

        englishName = "TROPICAL SPROUT";
        spanishName = "SPROUT TROPICAL";
        // The Italian, French and Polish names build on the same words SproutDefault uses for
        // those languages, not on the English one.
        italianName = "SEMINO TROPICALE";
        frenchName = "WALLY TROPICAL";
        germanName = "TROPISCHER SPROUT";
        russianName = "ТРОПИЧЕСКИЙ СПРАУТ";
        portugueseName = "SPROUT TROPICAL";
        chineseName = "海岛芽芽";
        turkishName = "TROPİK SPROUT";
        polishName = "TROPIKALNY KIEŁEK";
    }
}
