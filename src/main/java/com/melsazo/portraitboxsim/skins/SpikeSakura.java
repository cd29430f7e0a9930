/*
 * Configures a Spike skin priced at 80 Gem that starts unavailable. It overwrites the Skin
 * defaults in the constructor and leaves skinBadgeID at 0.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class SpikeSakura extends Skin {
    public SpikeSakura(){
        available = false;
        name = "SpikeSakura";
        modelResID = R.drawable.skin_spike_sakura;
        shadowResID = R.drawable.shadow_spike_sakura;
        shopButtonResID = R.drawable.shop_skin_spike_sakura;
        price = 80;
        currency = "Gem";

        englishName = "SAKURA_SPIKE";
        spanishName = "SPIKE_SONROSADO";
        italianName = "SPIKE_SAKURA";
        frenchName = "SPIKE_SAKURA";
        germanName = "SAKURA_SPIKE";
        russianName = "САКУРА_СПАЙК";
        portugueseName = "SPIKE_SAKURA";
        // Contains a period as separator, and getName returns it as stored with no formatting.
        chineseName = "斯派克.樱";
        turkishName = "SAKURA SPIKE";
        polishName = "SAKURA_SPIKE";
    }
}
