/*
 * Describes a Barley variant sold for gems. The constructor copies fixed values into inherited
 * Skin fields: availability set to false, the model, shadow and shop-button drawables, a price and
 * currency, and one name string for each of ten languages.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class BarleyGolden extends Skin {
    public BarleyGolden(){
        this.available = false;
        this.name = "BarleyGolden";
        this.modelResID = R.drawable.skin_barley_golden;
        this.shadowResID = R.drawable.shadow_barley_golden;
        this.shopButtonResID = R.drawable.shop_skin_barley_golden;
        // 30 here against 150 for the bakesale variant; both use "Gem", so these two prices can be
        // compared directly.
        this.price = 30;
        this.currency = "Gem";

        this.englishName = "GOLDEN_BARLEY";
        this.spanishName = "BARLEY_DORADO";
        this.italianName = "BOMBARDINO_D'ORO";
        this.frenchName = "BARTABA_D'OR";
        this.germanName = "GOLDENER_BARLEY";
        this.russianName = "ЗОЛОТОЙ_БАРЛИ";
        this.portugueseName = "BARLEY_DOURADO";
        this.chineseName = "金色巴利";
        this.turkishName = "ALTIN BARLEY";
        this.polishName = "ZŁOTY BARLEY";
    }
}
