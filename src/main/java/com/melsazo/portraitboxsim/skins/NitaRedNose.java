/*
 * Sets a locked skin sold for 150 Gems that also carries a badge drawable, all through inherited
 * Skin fields assigned in its constructor.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class NitaRedNose extends Skin {

    public NitaRedNose() {
        this.available = false;
        this.name = "NitaRedNose";
        this.modelResID = R.drawable.skin_nita_red_nose;
        this.shadowResID = R.drawable.shadow_nita_red_nose;
        this.shopButtonResID = R.drawable.shop_skin_nita_red_nose;
        // Only some skins assign skinBadgeID; here it points to the christmas badge, and skins
        // without it keep whatever value Skin gives.
        this.skinBadgeID = R.drawable.skin_badge_christmas;
        this.price = 150;
        this.currency = "Gem";
        this.englishName = "RED NOSE_NITA";
        this.spanishName = "NITA_ABRIGADITA";
        this.italianName = "NITA_RUDOLPH";
        this.frenchName = "NITA_AU NEZ ROUGE";
        this.germanName = "LEUCHTNASE_NITA";
        this.russianName = "НИТА_КРАСНЫЙ НОС";
        this.portugueseName = "NITA RENA";
        this.chineseName = "圣诞驯鹿妮塔";
        this.turkishName = "KIRMIZI BURUNLU_NITA";
        this.polishName = "CZERWONONOSA_NITA";
    }
}
