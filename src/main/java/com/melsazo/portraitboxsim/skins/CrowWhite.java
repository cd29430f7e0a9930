/*
 * Defines one shop skin as a Skin whose no-argument constructor fills every descriptive field at
 * once: drawable IDs for model, shadow and shop button, an 80 "Gem" price, and ten localized
 * display names.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class CrowWhite extends Skin{
    public CrowWhite(){
        // Starts unavailable, unlike the default skins in this package, which set this true.
        available = false;
        name = "CrowWhite";
        modelResID = R.drawable.skin_crow_white;
        shadowResID = R.drawable.shadow_crow_white;
        shopButtonResID = R.drawable.shop_skin_crow_white;
        price = 80;
        currency = "Gem";
        englishName = "WHITE CROW";
        spanishName = "CROW_BLANCO";
        italianName = "CORVO_BIANCO";
        frenchName = "CORBAC_BLANC";
        germanName = "WEISSER_CROW";
        russianName = "БЕЛЫЙ ВОРОН";
        portugueseName = "CORVO_BRANCO";
        chineseName = "神秘白鸦";
        turkishName = "BEYAZ CROW";
        polishName = "BIAŁY KRUK";
    }
}
