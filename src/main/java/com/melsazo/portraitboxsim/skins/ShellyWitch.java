/*
 * Sets up a badged Shelly skin priced at 150 Gem that starts unavailable. It assigns the inherited
 * Skin fields in the constructor body, after Skin's own initializers have run.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class ShellyWitch extends Skin {
    public ShellyWitch(){
        available = false;
        name = "ShellyWitch";
        modelResID = R.drawable.skin_shelly_witch;
        shadowResID = R.drawable.shadow_shelly_witch;
        shopButtonResID = R.drawable.shop_skin_shelly_witch;
        // A third badge resource. Skin stores only the int ID, so any drawable ID from R fits
        // here.
        skinBadgeID = R.drawable.skin_badge_halloween;
        price = 150;
        currency = "Gem";

        englishName = "WITCH_SHELLY";
        spanishName = "SHELLY_BRUJA";
        italianName = "SHELLY_STREGA";
        frenchName = "SHELLY_SORCIÈRE";
        germanName = "HEXE_SHELLY";
        russianName = "ВЕДЬМА_ШЕЛЛИ";
        portugueseName = "SHELLY_BRUXA";
        chineseName = "魔女雪莉";
        turkishName = "CADI SHELLY";
        polishName = "WIEDŹMA_SHELLY";
    }
}
