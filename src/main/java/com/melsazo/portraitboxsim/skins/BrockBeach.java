package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

/**
 * Describes a Brock variant sold for 80 gems. The constructor sets availability to false, the
 * model, shadow and shop-button drawables, the price and currency pair, and ten per-language name
 * strings on inherited Skin fields. No badge drawable is assigned.
 */
public class BrockBeach extends Skin {
    public BrockBeach(){
        this.available = false;
        this.name = "BrockBeach";
        this.modelResID = R.drawable.skin_brock_beach;
        this.shadowResID = R.drawable.shadow_brock_beach;
        this.shopButtonResID = R.drawable.shop_skin_brock_beach;
        // 80 is paired with "Gem", the same price as the maple Barley variant.
        this.price = 80;
        this.currency = "Gem";

        this.englishName = "BEACH_BROCK";
        this.spanishName = "BROCK_PLAYERO";
        this.italianName = "BROCK_VACANZIERO";
        this.frenchName = "BROCK_À LA PLAGE";
        this.germanName = "BEACHPARTY_BROCK";
        this.russianName = "ПЛЯЖНЫЙ_БРОК";
        this.portugueseName = "BROCK_PRAIANO";
        this.chineseName = "沙滩布洛克";
        this.turkishName = "BROCK_SAHİLDE";
        this.polishName = "PLAŻOWICZ_BROCK";
    }
}
