/*
 * Sets a locked skin sold for 80 Gems through inherited Skin fields assigned in the constructor.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class PamHoliday extends Skin {

    public PamHoliday() {
        // Starts false, as for every non-default skin in this package.
        this.available = false;
        this.name = "PamHoliday";
        this.modelResID = R.drawable.skin_pam_holiday;
        this.shadowResID = R.drawable.shadow_pam_holiday;
        this.shopButtonResID = R.drawable.shop_skin_pam_holiday;
        this.price = 80;
        this.currency = "Gem";
        // Ten language names are set one per field, so adding a language means a new field in Skin
        // and a line in every skin class.
        this.englishName = "HOLIDAY PAM";
        this.spanishName = "PAM VERANIEGA";
        this.italianName = "PAM DA SPIAGGIA";
        this.frenchName = "PAM À LA PLAGE";
        this.germanName = "POOLPRINZESSIN PAM";
        this.russianName = "ПЛЯЖНАЯ ПЭМ";
        this.portugueseName = "PAM PRAIANA";
        this.chineseName = "假日帕姆";
        this.turkishName = "PAM TATİLDE";
        this.polishName = "WAKACYJNA PAM";
    }
}
