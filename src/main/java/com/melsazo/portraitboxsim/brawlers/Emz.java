/*
 * Describes a brawler with two skins, assigning every value in the constructor so the instance is
 * complete once it returns.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.EmzCollege;
import com.melsazo.portraitboxsim.skins.EmzDefault;

public class Emz extends Brawler {
    public Emz() {
        name = "Emz";
        rarity = "TrophyRoadReward";
        type = "Fighter";

        offense = 4;
        defense = 2;
        utility = 3;
        superPower = 4;

        englishName = "EMZ";
        spanishName = "EMZ";
        italianName = "EMZ";

        // Localized names may differ from the English one, as the French ELIZ@ shows.
        frenchName = "ELIZ@";
        germanName = "EMZ";
        russianName = "ЭМЗ";
        portugueseName = "EMZ";
        chineseName = "艾魅";
        turkishName = "EMZ";
        polishName = "EMZ";

        skinList.add(new EmzDefault());
        skinList.add(new EmzCollege());
    }
}
