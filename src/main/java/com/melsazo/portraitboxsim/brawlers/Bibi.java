/*
 * Defines the Bibi brawler by setting the inherited Brawler fields: its identifier, Epic rarity,
 * type, ratings, translated names and two skins.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.BibiDefault;
import com.melsazo.portraitboxsim.skins.BibiHeroine;

/**
 * Bibi
 */
public class Bibi extends Brawler {

    public Bibi(){
        // This identifier is the string createBrawler maps to this class.
        name = "Bibi";
        rarity = "Epic";
        type = "Fighter";

        offense = 3;
        defense = 3;
        utility = 3;
        superPower = 4;


        //Translations
        englishName = "BIBI";
        spanishName = "BIBI";
        italianName = "BIBI";
        frenchName = "BILLTE";
        germanName = "BIBI";
        russianName = "БИБИ";
        portugueseName = "BIBI";
        chineseName = "比比";
        turkishName = "BIBI";
        polishName = "BIBI";

        // The default skin is appended first, then the one alternate.
        skinList.add(new BibiDefault());
        skinList.add(new BibiHeroine());

    }
}
