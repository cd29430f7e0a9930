/*
 * Defines an 8-Bit shop skin whose constructor assigns the inherited Skin fields: model, shadow
 * and shop-button drawables, a 30 "Gem" price and ten localized names.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class EightBitClassic extends Skin{
    public EightBitClassic(){
        available = false;
        name = "EightBitClassic";
        modelResID = R.drawable.skin_8bit_classic;
        shadowResID = R.drawable.shadow_8bit_classic;
        shopButtonResID = R.drawable.shop_skin_8bit_classic;
        // 30 is the lowest price among these skins, matched by GaleMerchant.
        price = 30;
        currency = "Gem";
        englishName = "CLASSIC_8-BIT";
        spanishName = "8-BIT_RETRO";
        italianName = "8-BIT_VINTAGE";
        frenchName = "A.R.K.A.D_CLASSIQUE";
        germanName = "8-BIT_CLASSIC";
        russianName = "КЛАССИЧЕСКИЙ_8-БИТ";
        portugueseName = "8-BIT_CLÁSSICO";
        chineseName = "经典8比特";
        turkishName = "KLASİK 8-BIT";
        polishName = "8-BITOWIEC_KLASYCZNY";
    }
}
