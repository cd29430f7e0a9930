/*
 * Sets up one priced skin by assigning inherited Skin fields in its constructor. It gets a name
 * matching the class, model, shadow and shop-button drawables with no badge, a price of 80 Gem,
 * and uppercase display names in ten languages.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class CarlRoadRage extends Skin {
    public CarlRoadRage() {
        available = false;
        name = "CarlRoadRage";
        modelResID = R.drawable.skin_carl_road_rage;
        shadowResID = R.drawable.shadow_carl_road_rage;
        shopButtonResID = R.drawable.shop_skin_carl_road_rage;

        price = 80;
        currency = "Gem";

        englishName = "ROAD RAGE_CARL";
        spanishName = "CARL_TEMERARIO";
        italianName = "CARL_SPERICOLATO";
        frenchName = "CARL_FOU DU VOLANT";
        germanName = "ROWDY_CARL";
        russianName = "БЕЗУМНЫЙ_КАРЛ";
        portugueseName = "CARL_ALOPRADO";
        chineseName = "路霸卡尔";
        turkishName = "YARIŞÇI_CARL";
        polishName = "PIRAT DROGOWY_CARL";
    }
}
