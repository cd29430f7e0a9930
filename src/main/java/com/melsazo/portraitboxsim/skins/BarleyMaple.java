/*
 * Supplies a Barley variant priced at 80 gems. The constructor sets availability to false, points
 * at the model, shadow and shop-button drawables, and fills the ten per-language name fields that
 * Skin declares. No badge drawable is assigned.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class BarleyMaple extends Skin{
    public BarleyMaple(){
        this.available = false;
        this.name = "BarleyMaple";
        this.modelResID = R.drawable.skin_barley_maple;
        this.shadowResID = R.drawable.shadow_barley_maple;
        this.shopButtonResID = R.drawable.shop_skin_barley_maple;
        this.price = 80;
        this.currency = "Gem";

        this.englishName = "MAPLE_BARLEY";
        // The per-language strings are independent translations, not derived from englishName, so
        // a rename must be applied to each field.
        this.spanishName = "BARLEY_LENADOR";
        this.italianName = "BOMBARDINO_TAGLIALEGNA";
        this.frenchName = "BARTABA_SIROP D'ÉRABLE";
        this.germanName = "AHORN_BARLEY";
        this.russianName = "КЛЕНОВЫЙ_БАРЛИ";
        this.portugueseName = "BARLEY_GARAPEIRO";
        this.chineseName = "红枫巴利";
        this.turkishName = "AKÇAAĞAÇ_BARLEY";
        this.polishName = "KLONOWY_BARLEY";
    }
}
