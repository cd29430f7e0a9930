/*
 * Configures one priced skin in its constructor: a name equal to the class name, model, shadow and
 * shop-button drawables with no badge, 300 Gem, and ten localized display names.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class CrowPhoenix extends Skin {
    public CrowPhoenix() {
        available = false;
        name = "CrowPhoenix";
        modelResID = R.drawable.skin_crow_phoenix;
        shadowResID = R.drawable.shadow_crow_phoenix;
        shopButtonResID = R.drawable.shop_skin_crow_phoenix;

        // CrowMecha is the only other skin here at this 300-Gem price, the highest Gem price
        // shown.
        price = 300;
        currency = "Gem";

        englishName = "PHOENIX_CROW";
        spanishName = "CROW_FÉNIX";
        italianName = "CORVO_FENICE";
        frenchName = "CORBAC_LE PHÉNIX";
        germanName = "PHOENIX_CROW";
        russianName = "ВОРОН-ФЕНИКС";
        portugueseName = "CORVO_FÊNIX";
        chineseName = "凤凰火鸦";
        turkishName = "ANKA CROW";
        polishName = "FENIKS KRUK";
    }
}
