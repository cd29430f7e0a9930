package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

/**
 * Describes a Brock variant sold for 80 gems. The constructor copies fixed values into inherited
 * Skin fields: availability false, model, shadow and shop-button drawables, price and currency,
 * and ten language names. Several of these names are loose translations rather than word-for-word
 * ones.
 */
public class BrockBoomBox extends Skin {
    public BrockBoomBox(){
        this.available = false;
        this.name = "BrockBoomBox";
        this.modelResID = R.drawable.skin_brock_boom_box;
        this.shadowResID = R.drawable.shadow_brock_boom_box;
        this.shopButtonResID = R.drawable.shop_skin_brock_boom_box;
        this.price = 80;
        this.currency = "Gem";

        this.englishName = "BOOM BOX_BROCK";
        this.spanishName = "BROCK_PAPERO";
        this.italianName = "BROCK_B-BOY";
        this.frenchName = "BROCK_DANSE LE MIA";
        this.germanName = "BROCKDANCER";
        this.russianName = "БРЕИК-ДАНСЕ_БРОК";
        this.portugueseName = "UM BROCK_NO PEDAÇO";
        this.chineseName = "街舞布洛克";
        this.turkishName = "TEYPLİ BROCK";
        this.polishName = "BUMBOKS_BROCK";
    }
}
