/*
 * Sets up the Summer Jessie skin as an 80 Gem shop item with model, shadow and shop button IDs and
 * no badge.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class JessieSummer extends Skin {
    public JessieSummer (){
        super();
        name = "JessieSummer";
        // False, unlike the default Jessie skin, which sets true.
        available = false;
        modelResID = R.drawable.skin_jessie_summer;
        shadowResID = R.drawable.shadow_jessie_summer;
        shopButtonResID = R.drawable.shop_skin_jessie_summer;
        price = 80;
        currency = "Gem";

        // Names mostly join descriptor and character with an underscore; the strings are stored as
        // written.
        englishName = "SUMMER_JESSIE";
        spanishName = "JESSIE_VERANIEGA";
        italianName = "JESSIE_ESTIVA";
        frenchName = "JESSIE_ESTIVALE";
        germanName = "SOMMERFAN_JESSIE";
        russianName = "ЛЕТНЯЯ_ДЖЕССИ";
        portugueseName = "JESSIE_TROPICAL";
        chineseName = "夏日杰西";
        turkishName = "YAZLIKÇI_JESSIE";
        polishName = "LETNIA_JESSIE";
    }
}
