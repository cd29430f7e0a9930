/*
 * Fills inherited Skin fields for one priced skin: its name, model, shadow and shop-button
 * drawables with no badge, a price of 300 Gem, and names in ten languages.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class CrowMecha extends Skin {
    public CrowMecha() {
        available = false;
        name = "CrowMecha";
        modelResID = R.drawable.skin_crow_mecha;
        shadowResID = R.drawable.shadow_crow_mecha;
        shopButtonResID = R.drawable.shop_skin_crow_mecha;

        price = 300;
        currency = "Gem";

        englishName = "MECHA CROW";
        spanishName = "CROW MECA";
        italianName = "CORVO MECHA";
        frenchName = "CORBAC MÉCHA";
        germanName = "MECHA CROW";
        russianName = "ВОРОН-МЕХА";
        portugueseName = "CORVO ROBÔ";
        chineseName = "机甲黑鸦";
        turkishName = "MECHA CROW";
        polishName = "MECHA KRUK";
    }
}
