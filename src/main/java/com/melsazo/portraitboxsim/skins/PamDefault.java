/*
 * Sets the base, available Pam skin by assigning inherited Skin fields in its constructor.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class PamDefault extends Skin {

    public PamDefault() {
        this.available = true;
        this.name = "PamDefault";
        // Only drawables and names are set; price, currency and shop button stay as Skin leaves
        // them.
        this.modelResID = R.drawable.model_pam;
        this.shadowResID = R.drawable.shadow_pam;
        this.englishName = "PAM";
        this.spanishName = "PAM";
        this.italianName = "PAM";
        this.frenchName = "PAM";
        this.germanName = "PAM";
        this.russianName = "ПЭМ";
        this.portugueseName = "PAM";
        this.chineseName = "帕姆";
        this.turkishName = "PAM";
        this.polishName = "PAM";
    }
}
