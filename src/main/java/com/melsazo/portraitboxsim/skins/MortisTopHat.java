/*
 * Sets up a locked skin sold for 80 Gems by assigning the inherited Skin fields in its
 * constructor: drawable IDs for model, shadow and shop button, then names in ten languages.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class MortisTopHat extends Skin {

    public MortisTopHat() {
        this.available = false;
        this.name = "MortisTopHat";
        this.modelResID = R.drawable.skin_mortis_top_hat;
        this.shadowResID = R.drawable.shadow_mortis_top_hat;
        this.shopButtonResID = R.drawable.shop_skin_mortis_top_hat;
        this.price = 80;
        this.currency = "Gem";
        // Several names hold an underscore between words, stored exactly as written.
        this.englishName = "TOP HAT_MORTIS";
        this.spanishName = "MORTIS_CON SOMBRERO";
        this.italianName = "MORTIS_DA GALA";
        this.frenchName = "MORTIS_HAUT-DE-FORME";
        this.germanName = "ZYLINDERTRÄGER_MORTIS";
        this.russianName = "МОРТИС_В ЦИЛИНДРЕ";
        this.portugueseName = "MORTIS_DE CARTOLA";
        this.chineseName = "高礼帽莫提斯";
        this.turkishName = "FÖTR ŞAPKALI_MORTIS";
        this.polishName = "MORTIS_W CYLINDRZE";
    }
}
