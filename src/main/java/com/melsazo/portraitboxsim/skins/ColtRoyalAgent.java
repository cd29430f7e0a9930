/*
 * Configures one skin in its constructor through inherited Skin fields. It sets its name, model,
 * shadow, shop-button and badge drawables, a price of 150 Gem, and display names in ten languages.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class ColtRoyalAgent extends Skin {
    public ColtRoyalAgent() {
        available = false;
        name = "ColtRoyalAgent";
        modelResID = R.drawable.skin_colt_royal_agent;
        shadowResID = R.drawable.shadow_colt_royal_agent;
        shopButtonResID = R.drawable.shop_skin_colt_royal_agent;
        // This badge drawable is assigned by no other skin shown here. The two other 150-Gem skins
        // use a different badge.
        skinBadgeID = R.drawable.skin_badge_cny;

        price = 150;
        currency = "Gem";

        englishName = "ROYAL AGENT_COLT";
        spanishName = "COLT_GUARDA IMPERIAL";
        italianName = "COLT_GUARDIA IMPERIALE";
        frenchName = "COLT_AGENT IMPÉRIAL";
        germanName = "DYNASTIEAGENT_COLT";
        russianName = "ГВАРДЕЕЦ_КОЛЬТ";
        portugueseName = "COLT_AGENTE IMPERIAL";
        chineseName = "暗行御史柯尔特";
        turkishName = "AJAN COLT";
        polishName = "KRÓLEWSKI AGENT_COLT";
    }
}
