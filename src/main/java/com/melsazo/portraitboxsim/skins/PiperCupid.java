/*
 * Sets a locked skin sold for 150 Gems by assigning inherited Skin fields in its constructor.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class PiperCupid extends Skin {

    public PiperCupid() {
        this.available = false;
        this.name = "PiperCupid";
        this.modelResID = R.drawable.skin_piper_cupid;
        this.shadowResID = R.drawable.shadow_piper_cupid;
        this.shopButtonResID = R.drawable.shop_skin_piper_cupid;
        this.price = 150;
        this.currency = "Gem";
        this.englishName = "CUPID PIPER";
        this.spanishName = "PIPER_CORAZÓN";
        this.italianName = "PIPER CUPIDO";
        // The French name uses POLLY, matching the French name in PiperDefault, while most other
        // languages keep PIPER.
        this.frenchName = "POLLY_VALENTINE";
        this.germanName = "LIEBESBOTIN_PIPER";
        this.russianName = "РОМАНТИНАЯ_ПАЙПЕР";
        this.portugueseName = "PIPER CUPIDO";
        this.chineseName = "爱神佩佩";
        this.turkishName = "AŞK MELEĞİ_PIPER";
        this.polishName = "PIPER AMOR";
    }
}
