/*
 * Defines one purchasable skin purely by setting inherited Skin fields in its constructor. It has
 * no methods or logic of its own.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class MortisRogue extends Skin {

    public MortisRogue() {
        // Starts locked, unlike the default skins in this package, which set available to true.
        this.available = false;
        this.name = "MortisRogue";
        this.modelResID = R.drawable.skin_mortis_rogue;
        this.shadowResID = R.drawable.shadow_mortis_rogue;
        this.shopButtonResID = R.drawable.shop_skin_mortis_rogue;
        // Counted in the currency named on the next line, so this means 150 Gems.
        this.price = 150;
        this.currency = "Gem";
        this.englishName = "ROGUE MORTIS";
        this.spanishName = "MORTIS DESPIADADO";
        this.italianName = "MORTIS PREDONE";
        this.frenchName = "MORTIS TRUAND";
        this.germanName = "SCHURKE MORTIS";
        this.russianName = "КОВАРНЫЙ МОРТИС";
        this.portugueseName = "MORTIS MALANDRO";
        this.chineseName = "刀客莫提斯";
        this.turkishName = "SERSERİ MORTIS";
        this.polishName = "BUNTOWNIK MORTIS";
    }
}
