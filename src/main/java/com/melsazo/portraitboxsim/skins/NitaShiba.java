/*
 * Sets a locked skin sold for 150 Gems by assigning inherited Skin fields in its constructor.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class NitaShiba extends Skin {

    public NitaShiba() {
        this.available = false;
        this.name = "NitaShiba";
        this.modelResID = R.drawable.skin_nita_shiba;
        this.shadowResID = R.drawable.shadow_nita_shiba;
        this.shopButtonResID = R.drawable.shop_skin_nita_shiba;
        // 150 is the highest Gem price among these skins; the other Gem skins cost 30 or 80.
        this.price = 150;
        this.currency = "Gem";
        this.englishName = "SHIBA NITA";
        this.spanishName = "NITA SHIBA";
        this.italianName = "NITA SHIBA";
        this.frenchName = "NITA SHIBA";
        this.germanName = "SHIBA NITA";
        this.russianName = "СИБА ИНУ_НИТА";
        this.portugueseName = "NITA SHIBA";
        this.chineseName = "柴犬妮塔";
        this.turkishName = "SHIBA NITA";
        this.polishName = "SHIBA NITA";
    }
}
