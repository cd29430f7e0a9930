/*
 * Sets up the Shark Leon skin for the shop at 80 Gem, with no badge, by assigning inherited Skin
 * fields after super().
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class LeonShark extends Skin{
    public LeonShark (){
        super();
        name = "LeonShark";
        available = false;
        modelResID = R.drawable.skin_leon_shark;
        shadowResID = R.drawable.shadow_leon_shark;
        shopButtonResID = R.drawable.shop_skin_leon_shark;
        price = 80;
        currency = "Gem";

        // Ten display names, one per language field; only the name field above is not localized.
        englishName = "SHARK LEON";
        spanishName = "LEON_TIBURÓN";
        italianName = "LEON_SQUALO";
        frenchName = "LÉON_SQUALE";
        germanName = "HAIFISCH_LEON";
        russianName = "АКУЛА ЛЕОН";
        portugueseName = "LEON_TUBARÃO";
        chineseName = "鲨鱼里昂";
        turkishName = "KÖPEK BALIĞI_LEON";
        polishName = "REKIN LEON";
    }
}
