package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

/**
 * Describes a Bibi variant priced at 150 gems with a badge. The constructor sets availability to
 * false, the model, shadow, shop-button and badge drawables, the price and currency, and the ten
 * per-language name fields on the inherited Skin.
 */
public class BibiHeroine extends Skin {
    public BibiHeroine(){
        this.available = false;
        this.name = "BibiHeroine";
        this.modelResID = R.drawable.skin_bibi_heroine;
        this.shadowResID = R.drawable.shadow_bibi_heroine;
        this.shopButtonResID = R.drawable.shop_skin_bibi_heroine;
        // A badge is set here even though the currency is "Gem". Badge and currency are chosen
        // independently per skin.
        this.skinBadgeID = R.drawable.skin_badge_mickey;
        this.price = 150;
        this.currency = "Gem";

        this.englishName = "HEROINE_BIBI";
        this.spanishName = "BIBI_HEROICA";
        this.italianName = "BIBI_EROICA";
        this.frenchName = "BIBI_HÉROÏQUE";
        this.germanName = "HELDIN_BIBI";
        this.russianName = "ГЕРОИНЯ_БИБИ";
        this.portugueseName = "BIBI_HEROICA";
        this.chineseName = "勇者比比";
        this.turkishName = "KAHRAMAN_BIBI";
        this.polishName = "BIBI_HEROSKA";
    }
}
