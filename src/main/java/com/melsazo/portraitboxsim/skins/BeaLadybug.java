package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

/**
 * Describes a Bea variant offered for 30 gems. The constructor assigns availability false, the
 * model, shadow and shop-button drawables, the price and currency pair, and one name per language
 * field inherited from Skin. No badge is set.
 */
public class BeaLadybug extends Skin {
    public BeaLadybug(){
        this.available = false;
        this.name = "BeaLadybug";
        this.modelResID = R.drawable.skin_bea_ladybug;
        this.shadowResID = R.drawable.shadow_bea_ladybug;
        this.shopButtonResID = R.drawable.shop_skin_bea_ladybug;
        // Price and currency form a pair: 30 is read in "Gem", the same unit used by the other
        // gem-priced skins.
        this.price = 30;
        this.currency = "Gem";

        this.englishName = "LADYBUG_BEA";
        this.spanishName = "BEA_MARIQUITA";
        this.italianName = "BEA_COCCINELLA";
        this.frenchName = "BÉA_LA COCCINELLE";
        this.germanName = "MARIENKÄFER_BEA";
        this.russianName = "БОЖЬЯ_КОРОВКА БЕА";
        this.portugueseName = "BEA_JOANINHA";
        this.chineseName = "瓢虫贝亚";
        this.turkishName = "UĞUR BÖCEĞİ_BEA";
        this.polishName = "BIEDRONKA_BEA";
    }
}
