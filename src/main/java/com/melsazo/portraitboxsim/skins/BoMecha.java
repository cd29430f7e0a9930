package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

/**
 * Describes a Bo variant at 300 gems, the highest gem price among these skins. The constructor
 * sets availability to false, the model, shadow and shop-button drawables, the price and currency,
 * and ten per-language names. No badge is assigned.
 */
public class BoMecha extends Skin {
    public BoMecha(){
        this.available = false;
        this.name = "BoMecha";
        this.modelResID = R.drawable.skin_bo_mecha;
        this.shadowResID = R.drawable.shadow_bo_mecha;
        this.shopButtonResID = R.drawable.shop_skin_bo_mecha;
        this.price = 300;
        this.currency = "Gem";

        this.englishName = "MECHA BO";
        this.spanishName = "BO MECA";
        this.italianName = "BO MECHA";
        this.frenchName = "BO MÉCHA";
        this.germanName = "MECHA BO";
        this.russianName = "БО-МЕХА";
        this.portugueseName = "BO ROBO";
        this.chineseName = "机甲阿渤";
        this.turkishName = "MECHA BO";
        this.polishName = "MECHA BO";
    }
}
