/*
 * Builds the Spike brawler by assigning inherited name, rarity, type, stat and ten localized
 * display-name fields. It then appends three skins to skinList.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.SpikeDefault;
import com.melsazo.portraitboxsim.skins.SpikeRobo;
import com.melsazo.portraitboxsim.skins.SpikeSakura;

public class Spike extends Brawler {

    public Spike(){
        name = "Spike";
        rarity = "Legendary";
        type = "SharpShooter";
        offense = 4;
        defense = 2;
        utility = 3;
        superPower = 4;

        englishName = "SPIKE";
        spanishName = "SPIKE";
        italianName = "SPIKE";
        frenchName = "SPIKE";
        germanName = "SPIKE";
        russianName = "СПАЙК";
        portugueseName = "SPIKE";
        chineseName = "斯派克";
        turkishName = "SPIKE";
        polishName = "SPIKE";

        // The default skin is added first, followed by the two alternatives, so list position
        // follows this call order.
        skinList.add(new SpikeDefault());
        skinList.add(new SpikeSakura());
        skinList.add(new SpikeRobo());
    }
}
