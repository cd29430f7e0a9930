/*
 * Defines a brawler as constant data, all set in the constructor: rarity TrophyRoadReward, role
 * Thrower, stat ratings, ten translated names and five skins.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.DynamikeCoach;
import com.melsazo.portraitboxsim.skins.DynamikeDefault;
import com.melsazo.portraitboxsim.skins.DynamikeRobo;
import com.melsazo.portraitboxsim.skins.DynamikeSanta;
import com.melsazo.portraitboxsim.skins.DynamikeSpicy;

public class Dynamike extends Brawler {
    public Dynamike() {
        name = "Dynamike";
        // Rarity and type are plain strings, so the compiler cannot catch a misspelling such as
        // TrophyRoadReward written another way.
        rarity = "TrophyRoadReward";
        type = "Thrower";

        offense = 5;
        defense = 2;
        utility = 2;
        superPower = 4;

        englishName = "DYNAMIKE";
        spanishName = "DYNAMIKE";
        italianName = "DYNAMIKE";

        frenchName = "DYNAMIKE";
        germanName = "DYNAMIKE";
        russianName = "ДИНАМАЙК";
        portugueseName = "DYNAMIKE";
        chineseName = "爆破麦克";
        turkishName = "DYNAMIKE";
        polishName = "DYNAMIKE";

        // The add calls run in the order written, so the default skin goes in ahead of the other
        // four.
        skinList.add(new DynamikeDefault());
        skinList.add(new DynamikeSanta());
        skinList.add(new DynamikeSpicy());
        skinList.add(new DynamikeRobo());
        skinList.add(new DynamikeCoach());
    }
}
