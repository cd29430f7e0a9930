/*
 * Sets a locked skin sold for 80 Gems with the halloween badge, through inherited Skin fields
 * assigned in its constructor.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class PiperCalavera extends Skin {

    public PiperCalavera() {
        this.available = false;
        this.name = "PiperCalavera";
        this.modelResID = R.drawable.skin_piper_calavera;
        this.shadowResID = R.drawable.shadow_piper_calavera;
        this.shopButtonResID = R.drawable.shop_skin_piper_calavera;
        // Of these skins only this one uses the halloween badge; others use christmas or star
        // point, and most set no badge.
        this.skinBadgeID = R.drawable.skin_badge_halloween;
        this.price = 80;
        this.currency = "Gem";
        this.englishName = "CALAVERA_PIPER";
        this.spanishName = "PIPER_CATRINA";
        this.italianName = "PIPER_CALAVERA";
        this.frenchName = "POLLY_CALAVERA";
        this.germanName = "CALAVERA_PIPER";
        this.russianName = "КАЛАВЕРА_ПАЙПЕР";
        this.portugueseName = "PIPER_CAVEIRA";
        this.chineseName = "亡灵新娘佩佩";
        this.turkishName = "İSKELETOR_PIPER";
        this.polishName = "CZASZKA_PIPER";
    }
}
