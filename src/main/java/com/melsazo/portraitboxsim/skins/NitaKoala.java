/*
 * Sets a locked skin sold for 80 Gems through inherited Skin fields assigned in its constructor.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class NitaKoala extends Skin {

    public NitaKoala() {
        this.available = false;
        // The name string matches the class name, as in every skin in this package.
        this.name = "NitaKoala";
        this.modelResID = R.drawable.skin_nita_koala;
        this.shadowResID = R.drawable.shadow_nita_koala;
        // Only the skins that start locked assign a shop button drawable.
        this.shopButtonResID = R.drawable.shop_skin_nita_koala;
        this.price = 80;
        this.currency = "Gem";
        this.englishName = "KOALA NITA";
        this.spanishName = "NITA KOALA";
        this.italianName = "NITA KOALA";
        this.frenchName = "NITA KOALA";
        this.germanName = "KOALA NITA";
        this.russianName = "КОАЛА НИТА";
        this.portugueseName = "NITA COALA";
        this.chineseName = "考拉妮塔";
        this.turkishName = "KOALA NITA";
        this.polishName = "NITA KOALA";
    }
}
