/*
 * Defines the Brock brawler by setting the inherited Brawler fields: its identifier, rarity, type,
 * ratings, translated names and six skins.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.BrockBeach;
import com.melsazo.portraitboxsim.skins.BrockBoomBox;
import com.melsazo.portraitboxsim.skins.BrockDefault;
import com.melsazo.portraitboxsim.skins.BrockHotRod;
import com.melsazo.portraitboxsim.skins.BrockLionDance;
import com.melsazo.portraitboxsim.skins.BrockSuperRanger;

/**
 * Brock
 *
 */
public class Brock extends Brawler {

    /**
     * The base constructor runs first, setting defaults and an empty skinList that this body fills
     * in.
     */
    public Brock(){
        name = "Brock";
        // With this rarity, a locked Brock enters SmallBox's new-brawler pool only in easy mode.
        rarity = "TrophyRoadReward";
        type = "SharpShooter";

        offense = 5;
        defense = 2;
        utility = 2;
        superPower = 4;


        //Translations
        englishName = "BROCK";
        // getName returns these per language, falling back to englishName.
        spanishName = "BROCK";
        italianName = "BROCK";
        frenchName = "BROCK";
        germanName = "BROCK";
        russianName = "БРОК";
        portugueseName = "BROCK";
        chineseName = "布洛克";
        turkishName = "BROCK";
        polishName = "BROCK";

        // Appended in this order, default skin first.
        skinList.add(new BrockDefault());
        skinList.add(new BrockBeach());
        skinList.add(new BrockBoomBox());
        skinList.add(new BrockHotRod());
        skinList.add(new BrockLionDance());
        skinList.add(new BrockSuperRanger());
    }

}
