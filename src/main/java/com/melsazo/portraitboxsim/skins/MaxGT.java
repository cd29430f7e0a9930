/*
 * Sets up the GT Max skin as a Gem shop item at 30, the lowest price among these skins.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class MaxGT extends Skin {
    public MaxGT (){
        super();
        name = "MaxGT";
        // False like every priced skin; only the default skins set true.
        available = false;
        modelResID = R.drawable.skin_max_gt;
        shadowResID = R.drawable.shadow_max_gt;
        shopButtonResID = R.drawable.shop_skin_max_gt;
        price = 30;
        currency = "Gem";

        englishName = "GT MAX";
        spanishName = "MAX GT";
        // Italian and Portuguese use a different word, not GT.
        italianName = "MAXINE_TURBO";
        frenchName = "MAX GT";
        germanName = "GT MAX";
        russianName = "GT-МАКС";
        portugueseName = "MAX_ESPORTIVA";
        chineseName = "疾速麦克斯";
        turkishName = "TURBO MAX";
        polishName = "GT MAKS";
    }
}
