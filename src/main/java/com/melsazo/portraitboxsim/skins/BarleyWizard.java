package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

/**
 * Describes a Barley variant priced at 30 gems that also carries a badge. The constructor sets
 * availability to false, the model, shadow, shop-button and badge drawables, and the ten
 * per-language name fields on the inherited Skin.
 */
public class BarleyWizard extends Skin {
    public BarleyWizard(){
        this.available = false;
        this.name = "BarleyWizard";
        this.modelResID = R.drawable.skin_barley_wizard;
        this.shadowResID = R.drawable.shadow_barley_wizard;
        this.shopButtonResID = R.drawable.shop_skin_barley_wizard;
        // This badge is independent of the currency: the price stays in "Gem" while a separate
        // badge drawable is set.
        this.skinBadgeID = R.drawable.skin_badge_clash_royale;
        this.price = 30;
        this.currency = "Gem";

        this.englishName = "WIZARD_BARLEY";
        this.spanishName = "BARLEY MAGO";
        this.italianName = "BOMBARDINO_STREGONE";
        this.frenchName = "BARTABA_SORCIER";
        this.germanName = "MAGIER_BARLEY";
        this.russianName = "ВОЛШЕБНИК_БАРЛИ";
        this.portugueseName = "BARLEY MAGO";
        this.chineseName = "法师巴利";
        this.turkishName = "BÜYÜCÜ_BARLEY";
        this.polishName = "CZARODZIEJ_BARLEY";
    }
}
