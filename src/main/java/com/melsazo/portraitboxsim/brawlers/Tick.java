/*
 * Builds the Tick brawler by assigning inherited identity, rarity, type, stat and localized-name
 * fields. It then appends its default skin and one alternative to skinList.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.TickDefault;
import com.melsazo.portraitboxsim.skins.TickKingCrab;

public class Tick extends Brawler {

    public Tick(){
        name = "Tick";
        // The rarity string "TrophyRoadReward" differs from the rarity tiers used by the other
        // brawlers shown.
        rarity = "TrophyRoadReward";
        type = "Thrower";
        offense = 5;
        defense = 1;
        utility = 3;
        superPower = 4;

        englishName = "TICK";
        spanishName = "TICK";
        italianName = "TICK";
        frenchName = "TICK";
        germanName = "TICK";
        russianName = "ТИК";
        portugueseName = "TICK";
        chineseName = "迪克";
        turkishName = "TICK";
        polishName = "TICK";

        // The default skin is appended before the alternative.
        skinList.add(new TickDefault());
        skinList.add(new TickKingCrab());
    }
}
