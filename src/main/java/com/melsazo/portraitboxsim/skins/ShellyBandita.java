/*
 * Configures a 30-Gem Shelly skin that starts unavailable, by overwriting Skin's field defaults.
 * No skinBadgeID is assigned, so it stays 0.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class ShellyBandita extends Skin {
    public ShellyBandita(){
        available = false;
        name = "ShellyBandita";
        modelResID = R.drawable.skin_shelly_bandita;
        shadowResID = R.drawable.shadow_shelly_bandita;
        shopButtonResID = R.drawable.shop_skin_shelly_bandita;
        price = 30;
        currency = "Gem";

        englishName = "BANDITA_SHELLY";
        spanishName = "SHELLY_BANDIDA";
        italianName = "SHELLY_BANDITA";
        frenchName = "SHELLY_BANDITA";
        germanName = "BANDITA_SHELLY";
        russianName = "ШЕЛЛИ_БАНДИТКА";
        portugueseName = "SHELLY_BANDIDA";
        chineseName = "侠盗雪莉";
        // The dotted capital İ is stored as given, and getName does no case or character
        // conversion.
        turkishName = "BANDİTA_SHELLY";
        polishName = "ROZBÓJNICZKA_SHELLY";
    }
}
