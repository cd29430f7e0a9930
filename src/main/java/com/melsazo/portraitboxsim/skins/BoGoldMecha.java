package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

/**
 * Describes a Bo variant bought with "StarPoint" rather than gems. The constructor sets
 * availability to false, the model, shadow, shop-button and badge drawables, a price and currency,
 * and ten per-language names on the inherited Skin.
 */
public class BoGoldMecha extends Skin{
    public BoGoldMecha(){
        this.available = false;
        this.name = "BoGoldMecha";
        this.modelResID = R.drawable.skin_bo_gold_mecha;
        this.shadowResID = R.drawable.shadow_bo_gold_mecha;
        this.shopButtonResID = R.drawable.shop_skin_bo_gold_mecha;
        this.skinBadgeID = R.drawable.skin_badge_star_point;
        // 50000 is the largest price among these skins. It is five times the 10000 of the light
        // variant, in the same currency, and fits easily in an int.
        this.price = 50000;
        this.currency = "StarPoint";

        this.englishName = "GOLD MECHA_BO";
        this.spanishName = "BO_MECA DORADO";
        this.italianName = "BO_MECHA DORATO";
        this.frenchName = "BO_MÉCHA D'OR";
        this.germanName = "GOLD-MECHA_BO";
        this.russianName = "ЗОЛОТОЙ_БО-МЕХА";
        this.portugueseName = "BO_ROBO DOURADO";
        this.chineseName = "黄金机甲阿渤";
        this.turkishName = "ALTIN MECHA_BO";
        this.polishName = "ZŁOTY MECHA_BO";
    }
}
