/*
 * Defines the Bull brawler by setting the inherited Brawler fields: its identifier, rarity,
 * Heavyweight type, ratings, translated names and five skins.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.BullBarbarianKing;
import com.melsazo.portraitboxsim.skins.BullDefault;
import com.melsazo.portraitboxsim.skins.BullLinebacker;
import com.melsazo.portraitboxsim.skins.BullTouchdown;
import com.melsazo.portraitboxsim.skins.BullViking;

/**
 * Bull
 */
public class Bull extends Brawler {

    public Bull(){
        name = "Bull";
        // Outside easy mode, this rarity keeps a locked Bull out of SmallBox's new-brawler pool.
        rarity = "TrophyRoadReward";
        type = "Heavyweight";

        offense = 3;
        defense = 4;
        utility = 2;
        superPower = 3;


        //Translations
        englishName = "BULL";
        // getName picks among these by language and falls back to englishName.
        spanishName = "BULL";
        italianName = "BULL";
        frenchName = "BULL";
        germanName = "BULL";
        russianName = "БУЛЛ";
        portugueseName = "BULL";
        chineseName = "公牛";
        turkishName = "BULL";
        polishName = "BULL";

        // The default skin goes first in skinList.
        skinList.add(new BullDefault());
        skinList.add(new BullViking());
        skinList.add(new BullLinebacker());
        skinList.add(new BullTouchdown());
        skinList.add(new BullBarbarianKing());
    }
}
