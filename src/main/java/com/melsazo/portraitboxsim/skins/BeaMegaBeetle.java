package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

/**
 * Describes a Bea variant at 150 gems. The constructor fills inherited Skin fields: availability
 * false, model, shadow and shop-button drawables, price and currency, and ten per-language names.
 * Some languages use a single merged word rather than the two-part pattern.
 */
public class BeaMegaBeetle extends Skin {
    public BeaMegaBeetle(){
        this.available = false;
        this.name = "BeaMegaBeetle";
        this.modelResID = R.drawable.skin_bea_mega_beetle;
        this.shadowResID = R.drawable.shadow_bea_mega_beetle;
        this.shopButtonResID = R.drawable.shop_skin_bea_mega_beetle;
        this.price = 150;
        this.currency = "Gem";

        this.englishName = "MEGA BEETLE_BEA";
        this.spanishName = "BEA_MEGAESCARABAJO";
        this.italianName = "SCARABEA";
        this.frenchName = "SCARABÉA";
        this.germanName = "MEGAKÄFER_BEA";
        this.russianName = "МЕГАМУХА_БЕА";
        this.portugueseName = "BEA_BESOURO";
        this.chineseName = "巨甲虫贝亚";
        this.turkishName = "MEGA BÖCEK_BEA";
        this.polishName = "MEGA CHRZĄSZCZ_BEA";
    }
}
