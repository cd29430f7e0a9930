/*
 * Sets a locked skin priced in StarPoint with the star point badge, through inherited Skin fields
 * assigned in its constructor.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class PiperPink extends Skin {

    public PiperPink() {
        this.available = false;
        this.name = "PiperPink";
        this.modelResID = R.drawable.skin_piper_pink;
        this.shadowResID = R.drawable.shadow_piper_pink;
        this.shopButtonResID = R.drawable.shop_skin_piper_pink;
        this.skinBadgeID = R.drawable.skin_badge_star_point;
        // 500 is counted in StarPoint, not Gem, because of the currency set next; badge and
        // currency go together here as in PennyDarkBunny.
        this.price = 500;
        this.currency = "StarPoint";
        this.englishName = "PINK PIPER";
        this.spanishName = "PIPER ROSA";
        this.italianName = "PIPER ROSA";
        this.frenchName = "POLLY_EN ROSE";
        this.germanName = "PINKE PIPER";
        this.russianName = "РОЗОВАЯ_ПАЙПЕР";
        this.portugueseName = "PIPER ROSA";
        this.chineseName = "粉红佩佩";
        this.turkishName = "PEMBE PIPER";
        this.polishName = "RÓŻOWA PIPER";
    }
}
