/*
 * Sets up the Constructor Jacky skin as a shop item costing 80 Gem, with its own model, shadow and
 * shop button IDs and ten localized names.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class JackyConstructor extends Skin {
    public JackyConstructor (){
        super();
        name = "JackyConstructor";
        available = false;
        modelResID = R.drawable.skin_jacky_constructor;
        shadowResID = R.drawable.shadow_jacky_constructor;
        // Only priced skins set this ID; the default skins leave it as Skin sets it.
        shopButtonResID = R.drawable.shop_skin_jacky_constructor;
        price = 80;
        currency = "Gem";

        // One display name per language field, each a separate literal.
        englishName = "CONSTRUCTOR JACKY";
        spanishName = "JACKY OBRERA";
        italianName = "JACKY OPERAIA";
        frenchName = "JACKY BTP";
        germanName = "KONSTRUKTEURIN JACKY";
        russianName = "СТРОИТЕЛЬНИЦА ДЖЕКИ";
        portugueseName = "JACKY CONSTRUTORA";
        chineseName = "建筑工雅琪";
        turkishName = "İNŞAATÇI JACKY";
        polishName = "BUDOWLANIEC JACKY";
    }
}
