/*
 * Sets a locked skin paid for in StarPoint rather than Gem, with a star point badge, all through
 * inherited Skin fields assigned in its constructor.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class PennyDarkBunny extends Skin {

    public PennyDarkBunny(){
        this.available = false;
        this.name = "PennyDarkBunny";
        this.modelResID = R.drawable.skin_penny_dark_bunny;
        this.shadowResID = R.drawable.shadow_penny_dark_bunny;
        this.shopButtonResID = R.drawable.shop_skin_penny_dark_bunny;
        this.skinBadgeID = R.drawable.skin_badge_star_point;
        // At 10000 this is the largest price among these skins; the only other StarPoint skin here
        // costs 500.
        this.price = 10000;
        // The currency is a plain string, so "StarPoint" is spelled the same way as in PiperPink.
        this.currency = "StarPoint";
        this.englishName = "DARK BUNNY_PENNY";
        this.spanishName = "PENNY_CONEJA MALVADA";
        this.italianName = "PENNY_LEPRE NERA";
        this.frenchName = "BUGS PENNY_MALÉFIQUE";
        this.germanName = "DUNKLES HÄSCHEN_PENNY";
        this.russianName = "ТЁМНАЯ_ЗАЙКА ПЕННИ";
        this.portugueseName = "PENNY_ORELHUDA SOMBRIA";
        this.chineseName = "黑兔潘妮";
        this.turkishName = "SİYAH TAVŞAN_PENNY";
        this.polishName = "PENNY MROCZNY_KRÓLICZEK";
    }
}
