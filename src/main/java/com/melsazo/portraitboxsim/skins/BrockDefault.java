package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

/**
 * Holds the base Brock look. The constructor sets available to true, the model and shadow
 * drawables and ten language names, and leaves the shop button, price and currency as Skin gives
 * them.
 */
public class BrockDefault extends Skin {
    public BrockDefault(){
        this.available = true;
        this.name = "BrockDefault";
        this.modelResID = R.drawable.model_brock;
        this.shadowResID = R.drawable.shadow_brock;

        this.englishName = "BROCK";
        this.spanishName = "BROCK";
        this.italianName = "BROCK";
        this.frenchName = "BROCK";
        this.germanName = "BROCK";
        this.russianName = "БРОК";
        this.portugueseName = "BROCK";
        this.chineseName = "布洛克";
        this.turkishName = "BROCK";
        this.polishName = "BROCK";
    }
}
