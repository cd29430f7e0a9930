/*
 * Builds the Surge brawler by assigning inherited rarity, type, stat and per-language display-name
 * fields. It then appends its default skin and one alternative.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.SurgeDefault;
import com.melsazo.portraitboxsim.skins.SurgeMechaPaladin;

public class Surge extends Brawler {

    public Surge(){
        name = "Surge";
        rarity = "Chromatic";
        type = "Fighter";
        offense = 5;
        defense = 3;
        utility = 1;
        superPower = 4;

        englishName = "SURGE";
        spanishName = "SURGE";
        // Italian, Russian and Portuguese names differ from the English one, so lookups by
        // language do not all return the same text.
        italianName = "ENERGETIK";
        frenchName = "SURGE";
        germanName = "SURGE";
        russianName = "ВОЛЬТ";
        portugueseName = "WATTSON";
        chineseName = "瑟奇";
        turkishName = "SURGE";
        polishName = "SURGE";

        // The default skin is appended before the alternative.
        skinList.add(new SurgeDefault());
        skinList.add(new SurgeMechaPaladin());
    }
}
