/*
 * Sets a locked skin sold for 80 Gems that also shows the christmas badge, using inherited Skin
 * fields assigned in its constructor.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class PennyLilHelper extends Skin {

    public PennyLilHelper() {
        this.available = false;
        this.name = "PennyLilHelper";
        this.modelResID = R.drawable.skin_penny_lil_helper;
        this.shadowResID = R.drawable.shadow_penny_lil_helper;
        this.shopButtonResID = R.drawable.shop_skin_penny_lil_helper;
        // The badge ID is a drawable resource like the others; the same christmas badge is also
        // set on two other skins here.
        this.skinBadgeID = R.drawable.skin_badge_christmas;
        this.price = 80;
        this.currency = "Gem";
        this.englishName = "LIL HELPER_PENNY";
        this.spanishName = "PENNY_DUENDECILLA";
        this.italianName = "ELFA PENNY";
        this.frenchName = "PENNY_VENT D'HIVER";
        this.germanName = "HELFERLEIN_PENNY";
        this.russianName = "ПОМОЩНИЦА_ПЕННИ";
        this.portugueseName = "PENNY_DUENDE";
        this.chineseName = "圣诞精灵潘妮";
        this.turkishName = "ELF PENNY";
        this.polishName = "POMOCNICA_PENNY";
    }
}
