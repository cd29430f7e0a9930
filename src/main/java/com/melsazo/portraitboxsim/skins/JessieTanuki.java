/*
 * Sets up the Tanuki Jessie skin, a 150 Gem shop item, overwriting Skin fields after super().
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class JessieTanuki extends Skin {
    public JessieTanuki (){
        super();
        // Equals the class name, like every skin in this package.
        name = "JessieTanuki";
        available = false;
        modelResID = R.drawable.skin_jessie_tanuki;
        shadowResID = R.drawable.shadow_jessie_tanuki;
        shopButtonResID = R.drawable.shop_skin_jessie_tanuki;
        price = 150;
        currency = "Gem";

        // Several languages keep the word TANUKI; Turkish uses a dotted capital İ.
        englishName = "TANUKI_JESSIE";
        spanishName = "JESSIE_MAPACHE";
        italianName = "JESSIE_TANUKI";
        frenchName = "JESSIE_TANUKI";
        germanName = "TANUKI_JESSIE";
        russianName = "ТАНУКИ_ДЖЕССИ";
        portugueseName = "JESSIE_TANUKI";
        chineseName = "狸猫杰西";
        turkishName = "TANUKİ_JESSIE";
        polishName = "TANUKI_JESSIE";
    }
}
