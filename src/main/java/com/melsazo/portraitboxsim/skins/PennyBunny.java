/*
 * Sets a locked skin sold for 80 Gems by assigning inherited Skin fields in its constructor.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class PennyBunny extends Skin {

    public PennyBunny() {
        this.available = false;
        this.name = "PennyBunny";
        this.modelResID = R.drawable.skin_penny_bunny;
        this.shadowResID = R.drawable.shadow_penny_bunny;
        this.shopButtonResID = R.drawable.shop_skin_penny_bunny;
        this.price = 80;
        this.currency = "Gem";
        this.englishName = "BUNNY PENNY";
        // Some names join parts with an underscore while the English one uses a space; the strings
        // are stored exactly as written.
        this.spanishName = "PENNY_CONEJA";
        this.italianName = "PENNY_PASQUALINA";
        this.frenchName = "BUGS PENNY";
        this.germanName = "HASCHEN_PENNY";
        this.russianName = "ЗАЙКА ПЕННИ";
        this.portugueseName = "PENNY_ORELHUDA";
        this.chineseName = "小兔潘妮";
        this.turkishName = "TAVŞAN PENNY";
        this.polishName = "PENNY_KRÓLICZEK";
    }
}
