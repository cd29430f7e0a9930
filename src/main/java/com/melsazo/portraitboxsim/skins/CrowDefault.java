/*
 * Configures the base Crow skin, marked available, with model and shadow drawables and no shop
 * button, badge, price or currency. Several of its localized names differ from the English one.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class CrowDefault extends Skin {
    public CrowDefault() {
        available = true;
        name = "CrowDefault";
        modelResID = R.drawable.model_crow;
        shadowResID = R.drawable.shadow_crow;

        englishName = "CROW";
        spanishName = "CROW";
        italianName = "CORVO";
        frenchName = "CORBAC";
        germanName = "CROW";
        russianName = "ВОРОН";
        portugueseName = "CORVO";
        chineseName = "黑鸦";
        turkishName = "CROW";
        polishName = "KRUK";
    }
}
