package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

/**
 * Describes a Bo variant at 150 gems with its own badge drawable. The constructor sets
 * availability to false, the model, shadow and shop-button drawables, the price and currency, and
 * the ten inherited per-language name fields.
 */
public class BoHorus extends Skin {
    public BoHorus(){
        this.available = false;
        this.name = "BoHorus";
        this.modelResID = R.drawable.skin_bo_horus;
        this.shadowResID = R.drawable.shadow_bo_horus;
        this.shopButtonResID = R.drawable.shop_skin_bo_horus;
        // The badge drawable is specific to this skin rather than the shared star-point badge,
        // while the price stays in "Gem".
        this.skinBadgeID = R.drawable.skin_badge_horus;
        this.price = 150;
        this.currency = "Gem";

        this.englishName = "HORUS BO";
        this.spanishName = "BO HORUS";
        this.italianName = "BO HORUS";
        this.frenchName = "BO HORUS";
        this.germanName = "HORUS BO";
        this.russianName = "БО-ГОР";
        this.portugueseName = "BO HÓRUS";
        this.chineseName = "荷鲁斯阿渤";
        this.turkishName = "HORUS BO";
        this.polishName = "HORUS BO";
    }
}
