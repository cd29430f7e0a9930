/*
 * Defines a 150-Gem Spike skin that starts unavailable, by overwriting inherited Skin fields. No
 * badge is assigned, so skinBadgeID remains 0.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class SpikeRobo extends Skin {
    public SpikeRobo(){
        available = false;
        name = "SpikeRobo";
        modelResID = R.drawable.skin_spike_robo;
        shadowResID = R.drawable.shadow_spike_robo;
        shopButtonResID = R.drawable.shop_skin_spike_robo;
        price = 150;
        currency = "Gem";

        englishName = "ROBO SPIKE";
        spanishName = "SPIKE ROBOT";
        italianName = "SPIKE_AUTOMA";
        frenchName = "SPIKE ROBOT";
        germanName = "ROBO SPIKE";
        // Written without an underscore or space, so getName returns a single word for Russian.
        russianName = "РОБОСПАЙК";
        portugueseName = "SPIKE ROBO";
        chineseName = "机器斯派克";
        turkishName = "ROBO SPIKE";
        polishName = "ROBOT SPIKE";
    }
}
