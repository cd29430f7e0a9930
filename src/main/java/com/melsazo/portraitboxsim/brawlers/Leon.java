/*
 * Sets one brawler's constant values in its constructor: an identifier, Legendary rarity, the
 * Assassin role, four ratings, ten translated names and four skins.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.LeonDefault;
import com.melsazo.portraitboxsim.skins.LeonSally;
import com.melsazo.portraitboxsim.skins.LeonShark;
import com.melsazo.portraitboxsim.skins.LeonWerewolf;

public class Leon extends Brawler {
    public Leon() {
        name = "Leon";
        rarity = "Legendary";
        type = "Assassin";

        offense = 4;
        defense = 2;
        utility = 3;
        superPower = 4;

        englishName = "LEON";
        spanishName = "LEON";
        italianName = "LEON";

        // These fields hold Unicode text, such as the accented French LÉON and the Cyrillic and
        // Chinese entries, so the source must be compiled with a matching encoding.
        frenchName = "LÉON";
        germanName = "LEON";
        russianName = "ЛЕОН";
        portugueseName = "LEON";
        chineseName = "里昂";
        turkishName = "LEON";
        polishName = "LEON";

        skinList.add(new LeonDefault());
        skinList.add(new LeonShark());
        skinList.add(new LeonWerewolf());
        skinList.add(new LeonSally());
    }
}
