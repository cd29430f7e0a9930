package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

/**
 * Describes a Bo variant priced in "StarPoint". The constructor sets availability to false, the
 * model, shadow and shop-button drawables, the shared star-point badge, a price of 10000 and ten
 * language names on the inherited Skin fields.
 */
public class BoLightMecha extends Skin{
    public BoLightMecha(){
        this.available = false;
        this.name = "BoLightMecha";
        this.modelResID = R.drawable.skin_bo_light_mecha;
        this.shadowResID = R.drawable.shadow_bo_light_mecha;
        this.shopButtonResID = R.drawable.shop_skin_bo_light_mecha;
        this.skinBadgeID = R.drawable.skin_badge_star_point;
        // 10000 "StarPoint" sits between the red wizard's 2500 and the gold variant's 50000 in the
        // same currency.
        this.price = 10000;
        this.currency = "StarPoint";

        this.englishName = "LIGHT MECHA_BO";
        this.spanishName = "BO_MECA BLANCO";
        this.italianName = "BO_MECHA BIANCO";
        this.frenchName = "BO MÉCHA_DE LUMIÈRE";
        this.germanName = "LIGHT-MECHA_BO";
        this.russianName = "СВЕТЛЫЙ_БО-МЕХА";
        this.portugueseName = "BO ROBÔ_CINTILANTE";
        this.chineseName = "光明机甲阿渤";
        this.turkishName = "BEYAZ MECHA_BO";
        this.polishName = "JASNY MECHA_BO";
    }
}
