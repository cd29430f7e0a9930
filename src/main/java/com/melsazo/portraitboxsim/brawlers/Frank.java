/*
 * Holds one brawler's constant data, all set in the constructor: an identifier, Epic rarity, the
 * Heavyweight role, ratings, names in ten languages and three skins.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.FrankCaveman;
import com.melsazo.portraitboxsim.skins.FrankDJ;
import com.melsazo.portraitboxsim.skins.FrankDefault;

public class Frank extends Brawler {
    public Frank() {
        name = "Frank";
        rarity = "Epic";
        type = "Heavyweight";

        offense = 2;
        defense = 5;
        utility = 2;
        superPower = 4;

        englishName = "FRANK";
        spanishName = "FRANK";
        italianName = "FRANK";

        frenchName = "FRANK";
        germanName = "FRANK";
        russianName = "ФРЭНК";
        portugueseName = "FRANK";
        chineseName = "费兰肯";
        turkishName = "FRANK";
        polishName = "FRANK";

        // The default skin is added first, followed by the other two in the order written.
        skinList.add(new FrankDefault());
        skinList.add(new FrankCaveman());
        skinList.add(new FrankDJ());
    }
}
