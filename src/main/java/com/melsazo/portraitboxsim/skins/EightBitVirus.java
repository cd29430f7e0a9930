/*
 * Defines an 8-Bit shop skin whose constructor fills the inherited Skin fields: model, shadow and
 * shop-button drawables, a badge drawable, a 300 "Gem" price and ten localized names.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class EightBitVirus extends Skin{
    public EightBitVirus(){
        available = false;
        name = "EightBitVirus";
        modelResID = R.drawable.skin_8bit_virus;
        shadowResID = R.drawable.shadow_8bit_virus;
        shopButtonResID = R.drawable.shop_skin_8bit_virus;
        // The badge resource is chosen per skin; other badged skins here point at different badge
        // drawables.
        skinBadgeID = R.drawable.skin_badge_mickey;
        price = 300;
        currency = "Gem";
        englishName = "VIRUS_8-BIT";
        spanishName = "8-BIT_INFECTADO";
        italianName = "8-BIT_MALWARE";
        frenchName = "A.R.K.A.D_VIRUS";
        germanName = "VIRUS_8-BIT";
        russianName = "ВИРУС_8-БИТ";
        portugueseName = "VÍRUS_8-BIT";
        chineseName = "病毒8比特";
        turkishName = "VİRÜS_8-BIT";
        polishName = "8-BITOWIEC_WIRUS";
    }
}
