/*
 * Defines the Carl brawler by setting the inherited Brawler fields: its identifier, SuperRare
 * rarity, type, ratings, translated names and five skins.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.CarlCaptain;
import com.melsazo.portraitboxsim.skins.CarlDefault;
import com.melsazo.portraitboxsim.skins.CarlHogRider;
import com.melsazo.portraitboxsim.skins.CarlLeonard;
import com.melsazo.portraitboxsim.skins.CarlRoadRage;

/**
 * Carl
 *
 */
public class Carl extends Brawler {
    public Carl(){
        name = "Carl";
        // SuperRare is not excluded by SmallBox, so a locked Carl can be drawn as a new brawler in
        // either mode.
        rarity = "SuperRare";
        type = "Fighter";

        offense = 3;
        defense = 3;
        utility = 3;
        superPower = 5;


        //Translations
        englishName = "CARL";
        // getName returns one of these per language, defaulting to englishName.
        spanishName = "CARL";
        italianName = "CARL";
        frenchName = "CARL";
        germanName = "CARL";
        russianName = "КАРЛ";
        portugueseName = "CARL";
        chineseName = "卡尔";
        turkishName = "CARL";
        polishName = "CARL";

        // Appended to the list created by the base constructor, default first.
        skinList.add(new CarlDefault());
        skinList.add(new CarlRoadRage());
        skinList.add(new CarlHogRider());
        skinList.add(new CarlLeonard());
        skinList.add(new CarlCaptain());
    }

    }
