/*
 * Provides the fixed data for one brawler, assigned field by field in the constructor and ending
 * with three skins.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.MaxDefault;
import com.melsazo.portraitboxsim.skins.MaxGT;
import com.melsazo.portraitboxsim.skins.MaxStreetwear;

public class Max extends Brawler {
    public Max() {
        name = "Max";
        rarity = "Mythic";
        type = "Support";

        offense = 2;
        defense = 2;
        utility = 5;
        superPower = 3;

        englishName = "MAX";
        spanishName = "MAX";
        // The Italian MAXINE and the Polish MAKS differ from the English MAX, so the translations
        // are not derived from englishName.
        italianName = "MAXINE";

        frenchName = "MAX";
        germanName = "MAX";
        russianName = "МАКС";
        portugueseName = "MAX";
        chineseName = "麦克斯";
        turkishName = "MAX";
        polishName = "MAKS";

        skinList.add(new MaxDefault());
        skinList.add(new MaxGT());
        skinList.add(new MaxStreetwear());
    }
}
