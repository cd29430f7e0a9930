package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

/**
 * Describes a Brock variant at 150 gems with a badge drawable. The constructor sets availability
 * to false, the model, shadow, shop-button and badge drawables, the price and currency, and the
 * ten per-language names on the inherited Skin fields.
 */
public class BrockLionDance extends Skin {
    public BrockLionDance(){
        this.available = false;
        this.name = "BrockLionDance";
        this.modelResID = R.drawable.skin_brock_lion_dance;
        this.shadowResID = R.drawable.shadow_brock_lion_dance;
        this.shopButtonResID = R.drawable.shop_skin_brock_lion_dance;
        // This badge is set alongside a "Gem" price, so whether a skin has a badge does not tell
        // you which currency it uses.
        this.skinBadgeID = R.drawable.skin_badge_cny;
        this.price = 150;
        this.currency = "Gem";

        this.englishName = "LION DANCE_BROCK";
        this.spanishName = "BROCK_DANZANTE";
        this.italianName = "KUNG FU_BROCK";
        this.frenchName = "BROCK_DANSE DU LION";
        this.germanName = "LÖWENTÄNZER_BROCK";
        this.russianName = "КУНГ-ФУ_БРОК";
        this.portugueseName = "BROCK_DANÇA DO LEÃO";
        this.chineseName = "舞狮高手布洛克";
        this.turkishName = "ASLAN DANSÇISI_BROCK";
        this.polishName = "TAŃCZĄCY_BROCK";
    }
}
