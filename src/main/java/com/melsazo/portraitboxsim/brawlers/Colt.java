/*
 * Defines the Colt brawler by setting the inherited Brawler fields: its identifier, rarity,
 * SharpShooter type, ratings, translated names and five skins.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.ColtCorsair;
import com.melsazo.portraitboxsim.skins.ColtDefault;
import com.melsazo.portraitboxsim.skins.ColtOutlaw;
import com.melsazo.portraitboxsim.skins.ColtRockstar;
import com.melsazo.portraitboxsim.skins.ColtRoyalAgent;

/**
 * Colt
 *
 */
public class Colt extends Brawler {
    public Colt(){
        name = "Colt";
        // This rarity keeps a locked Colt out of SmallBox's new-brawler pool unless easy mode is
        // on.
        rarity = "TrophyRoadReward";
        type = "SharpShooter";

        offense = 5;
        defense = 2;
        utility = 2;
        superPower = 3;


        //Translations
        englishName = "COLT";
        // getName returns these per language, with englishName as its fallback.
        spanishName = "COLT";
        italianName = "COLT";
        frenchName = "COLT";
        germanName = "COLT";
        russianName = "КОЛЬТ";
        portugueseName = "COLT";
        chineseName = "柯尔特";
        turkishName = "COLT";
        polishName = "COLT";

        // Skins enter skinList in this order, starting with the default.
        skinList.add(new ColtDefault());
        skinList.add(new ColtOutlaw());
        skinList.add(new ColtRockstar());
        skinList.add(new ColtRoyalAgent());
        skinList.add(new ColtCorsair());

    }
}
