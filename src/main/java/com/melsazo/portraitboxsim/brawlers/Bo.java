/*
 * Defines the Bo brawler by setting the inherited Brawler fields: its identifier, rarity, type,
 * ratings, translated names and five skins.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.BoDefault;
import com.melsazo.portraitboxsim.skins.BoGoldMecha;
import com.melsazo.portraitboxsim.skins.BoHorus;
import com.melsazo.portraitboxsim.skins.BoLightMecha;
import com.melsazo.portraitboxsim.skins.BoMecha;

/**
 * Bo
 *
 */
public class Bo extends Brawler {

    public Bo(){
        name = "Bo";
        // With this rarity, SmallBox offers a locked Bo as a new brawler only in easy mode.
        rarity = "TrophyRoadReward";
        type = "Fighter";

        offense = 3;
        defense = 2;
        utility = 4;
        superPower = 5;


        //Translations
        englishName = "BO";
        // These are the names getName returns per language, falling back to englishName.
        spanishName = "BO";
        italianName = "BO";
        frenchName = "BO";
        germanName = "BO";
        russianName = "БО";
        portugueseName = "BO";
        chineseName = "阿渤";
        turkishName = "BO";
        polishName = "BO";

        // Order of these adds is the order of skinList, default first.
        skinList.add(new BoDefault());
        skinList.add(new BoLightMecha());
        skinList.add(new BoMecha());
        skinList.add(new BoGoldMecha());
        skinList.add(new BoHorus());
    }

}
