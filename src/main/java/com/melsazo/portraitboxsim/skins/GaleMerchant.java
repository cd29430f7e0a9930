/*
 * Defines a Gale shop skin whose constructor sets model, shadow, shop-button and badge drawables,
 * a 30 "Gem" price and ten localized names on the inherited Skin fields.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class GaleMerchant extends Skin{
    public GaleMerchant(){
        available = false;
        name = "GaleMerchant";
        modelResID = R.drawable.skin_gale_merchant;
        shadowResID = R.drawable.shadow_gale_merchant;
        shopButtonResID = R.drawable.shop_skin_gale_merchant;
        // Carries a badge drawable, which unbadged skins such as GaleDefault leave unset.
        skinBadgeID = R.drawable.skin_badge_brawl_pass;
        price = 30;
        currency = "Gem";
        englishName = "MERCHANT GALE";
        spanishName = "GALE MERCADER";
        italianName = "GELINDO MERCANTE";
        frenchName = "GAËL MARCHAND";
        germanName = "HANDLER GALE";
        russianName = "ТОРГОВЕЦ ГЭЙЛ";
        portugueseName = "GALE COMERCIANTE";
        chineseName = "商人格尔";
        turkishName = "TÜCCAR GALE";
        polishName = "HANDLARZ GALE";
    }
}
