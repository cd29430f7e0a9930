/*
 * Stores one brawler's constant data, all set in the constructor, including an Epic rarity and two
 * skins.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.NaniDefault;
import com.melsazo.portraitboxsim.skins.NaniRetro;

public class Nani extends Brawler {
    public Nani() {
        name = "Nani";
        rarity = "Epic";
        type = "Fighter";

        // Offense gets the top rating of 5 in this class and defense the lowest, 1.
        offense = 5;
        defense = 1;
        utility = 3;
        superPower = 3;

        englishName = "NANI";
        spanishName = "NANI";
        italianName = "IRIS";

        frenchName = "NANI";
        germanName = "NANI";
        russianName = "НАНИ";
        portugueseName = "NANI";
        chineseName = "纳妮";
        turkishName = "NANI";
        polishName = "NANI";

        skinList.add(new NaniDefault());
        skinList.add(new NaniRetro());
    }
}
