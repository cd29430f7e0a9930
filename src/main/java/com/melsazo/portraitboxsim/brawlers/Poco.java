/*
 * Defines one brawler whose constructor sets, in this order, the Rare rarity, Support role, four
 * ratings, ten display names and three skins.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.PocoDefault;
import com.melsazo.portraitboxsim.skins.PocoPirate;
import com.melsazo.portraitboxsim.skins.PocoSerenade;

public class Poco extends Brawler {
    public Poco() {
        name = "Poco";
        rarity = "Rare";
        type = "Support";

        offense = 2;
        defense = 3;
        utility = 4;
        superPower = 5;

        englishName = "POCO";
        spanishName = "POCO";
        italianName = "POCHO";

        frenchName = "POCO";
        germanName = "POCO";
        russianName = "ПОКО";
        portugueseName = "POCO";
        chineseName = "波克";
        turkishName = "POCO";
        polishName = "POCO";

        // Skins follow the call order: default, then serenade, then pirate, each a new object
        // created only for this brawler instance.
        skinList.add(new PocoDefault());
        skinList.add(new PocoSerenade());
        skinList.add(new PocoPirate());
    }
}
