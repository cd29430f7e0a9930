/*
 * Gives a locked skin, sold for 30 Gems, its field values through the constructor; nothing else
 * happens here.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class MrPAgent extends Skin {

    public MrPAgent() {
        this.available = false;
        this.name = "MrPAgent";
        // The model, shadow and shop button drawables each name a separate resource, so all three
        // must exist in R for the class to compile.
        this.modelResID = R.drawable.skin_mrp_agent;
        this.shadowResID = R.drawable.shadow_mrp_agent;
        this.shopButtonResID = R.drawable.shop_skin_mrp_agent;
        this.price = 30;
        this.currency = "Gem";
        this.englishName = "AGENT P";
        this.spanishName = "SEÑOR P_AGENTE SECRETO";
        this.italianName = "AGENTE P";
        this.frenchName = "AGENT M.";
        this.germanName = "AGENT P";
        this.russianName = "АГЕНТ П";
        this.portugueseName = "AGENTE P";
        this.chineseName = "特工P";
        this.turkishName = "AJAN P";
        this.polishName = "AGENT P";
    }
}
