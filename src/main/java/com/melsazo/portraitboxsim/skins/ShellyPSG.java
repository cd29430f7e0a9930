/*
 * Defines a 30-Gem Shelly skin that starts unavailable and also sets skinBadgeID, so its badge
 * field is nonzero unlike the unbadged skins.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class ShellyPSG extends Skin {
    public ShellyPSG(){
        available = false;
        name = "ShellyPSG";
        modelResID = R.drawable.skin_shelly_psg;
        shadowResID = R.drawable.shadow_shelly_psg;
        shopButtonResID = R.drawable.shop_skin_shelly_psg;
        // Badge drawable for this skin. Skins that skip this line leave the field at 0.
        skinBadgeID = R.drawable.skin_badge_psg_event;
        price = 30;
        currency = "Gem";

        englishName = "PSG_SHELLY";
        spanishName = "SHELLY_PSG";
        italianName = "SHELLY_PSG";
        frenchName = "SHELLY_PSG";
        germanName = "PSG_SHELLY";
        russianName = "ШЕЛЛИ PSG";
        portugueseName = "SHELLY_PSG";
        chineseName = "大巴黎雪莉";
        turkishName = "PSG SHELLY";
        polishName = "PSG SHELLY";
    }
}
