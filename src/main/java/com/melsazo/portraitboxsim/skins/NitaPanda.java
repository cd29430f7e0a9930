/*
 * Sets a locked skin sold for 30 Gems by filling inherited Skin fields in its constructor.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class NitaPanda extends Skin {

    public NitaPanda() {
        this.available = false;
        this.name = "NitaPanda";
        // Model and shadow drawables pair up by suffix, skin_nita_panda with shadow_nita_panda, as
        // the other skins here pair theirs.
        this.modelResID = R.drawable.skin_nita_panda;
        this.shadowResID = R.drawable.shadow_nita_panda;
        this.shopButtonResID = R.drawable.shop_skin_nita_panda;
        this.price = 30;
        this.currency = "Gem";
        this.englishName = "PANDA NITA";
        this.spanishName = "NITA PANDA";
        this.italianName = "NITA PANDA";
        this.frenchName = "NITA PANDA";
        this.germanName = "PANDA NITA";
        this.russianName = "НИТА ПАНДА";
        this.portugueseName = "NITA PANDA";
        this.chineseName = "熊猫妮塔";
        this.turkishName = "PANDA NITA";
        this.polishName = "PANDA NITA";
    }
}
