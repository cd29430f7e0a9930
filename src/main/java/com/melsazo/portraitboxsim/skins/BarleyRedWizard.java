/*
 * Describes a Barley variant priced in a second currency. Besides the model, shadow and
 * shop-button drawables and ten language names, the constructor sets a badge drawable and a price
 * of 2500 with the currency "StarPoint" instead of "Gem".
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class BarleyRedWizard extends Skin {
    public BarleyRedWizard(){
        this.available = false;
        this.name = "BarleyRedWizard";
        this.modelResID = R.drawable.skin_barley_red_wizard;
        this.shadowResID = R.drawable.shadow_barley_red_wizard;
        this.shopButtonResID = R.drawable.shop_skin_barley_red_wizard;
        // The badge drawable here matches the "StarPoint" currency set below. Skins without a
        // badge never assign skinBadgeID.
        this.skinBadgeID = R.drawable.skin_badge_star_point;
        this.price = 2500;
        this.currency = "StarPoint";

        this.englishName = "RED WIZARD_BARLEY";
        this.spanishName = "BARLEY_MAGO ROJO";
        this.italianName = "BOMBARDINO_STREGONOE ROSSO";
        this.frenchName = "BARTABA_SORCIER ÉCARLATE";
        this.germanName = "ROTER MAGIER_BARLEY";
        this.russianName = "АЛЫЙ ВОЛШЕБНИК_БАРЛИ";
        this.portugueseName = "BARLEY_MAGO VERMELHO";
        this.chineseName = "赤焰巴利";
        this.turkishName = "KIRMIZI BÜYÜCÜ_BARLEY";
        this.polishName = "CZERWONY CZARODZIEJ_BARLEY";
    }
}
