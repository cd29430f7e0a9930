/*
 * Fixes the data of one brawler at construction time by assigning inherited Brawler fields and
 * appending three skins.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.JackyConstructor;
import com.melsazo.portraitboxsim.skins.JackyDefault;
import com.melsazo.portraitboxsim.skins.JackyUltraDriller;

public class Jacky extends Brawler {
    public Jacky() {
        name = "Jacky";
        rarity = "SuperRare";
        type = "Heavyweight";

        // Defense carries the top rating of 5 here. Across these classes every rating lies between
        // 1 and 5.
        offense = 2;
        defense = 5;
        utility = 2;
        superPower = 3;

        englishName = "JACKY";
        spanishName = "JACKY";
        italianName = "JACKY";

        frenchName = "JACKY";
        germanName = "JACKY";
        russianName = "ДЖЕКИ";
        portugueseName = "JACKY";
        chineseName = "雅琪";
        turkishName = "JACKY";
        polishName = "JACKY";

        skinList.add(new JackyDefault());
        skinList.add(new JackyConstructor());
        skinList.add(new JackyUltraDriller());
    }
}
