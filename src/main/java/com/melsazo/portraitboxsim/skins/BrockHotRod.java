package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

/**
 * Describes a Brock variant priced at 150 gems. The constructor sets availability to false, the
 * model, shadow and shop-button drawables, the price with its "Gem" currency, and one name string
 * per language field inherited from Skin. No badge is set.
 */
public class BrockHotRod extends Skin {
    public BrockHotRod(){
        this.available = false;
        this.name = "BrockHotRod";
        this.modelResID = R.drawable.skin_brock_hot_rod;
        this.shadowResID = R.drawable.shadow_brock_hot_rod;
        this.shopButtonResID = R.drawable.shop_skin_brock_hot_rod;
        this.price = 150;
        this.currency = "Gem";

        this.englishName = "HOT ROD_BROCK";
        this.spanishName = "BROCK_TUNEADOR";
        this.italianName = "BROCK_MCQUEEN";
        this.frenchName = "BROCK_TUNING";
        this.germanName = "HOTORODDER_BROCK";
        this.russianName = "СТРИТРЕЙСЕР_БРОК";
        this.portugueseName = "BROCK_DE POSSANTE";
        this.chineseName = "飞车布洛克";
        this.turkishName = "ALEVLİ BROCK";
        this.polishName = "WYŚCIGOWIEC_BROCK";
    }
}
