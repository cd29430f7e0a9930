/*
 * Fills one brawler's inherited fields in its constructor with its identity, Mythic rarity,
 * Assassin role, ratings and localized names, then appends five skins in a fixed order.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.MortisDefault;
import com.melsazo.portraitboxsim.skins.MortisNightWitch;
import com.melsazo.portraitboxsim.skins.MortisRockabilly;
import com.melsazo.portraitboxsim.skins.MortisRogue;
import com.melsazo.portraitboxsim.skins.MortisTopHat;

public class Mortis extends Brawler {
    public Mortis() {
        name = "Mortis";
        rarity = "Mythic";
        type = "Assassin";

        offense = 2;
        defense = 3;
        utility = 4;
        superPower = 4;

        englishName = "MORTIS";
        spanishName = "MORTIS";
        italianName = "MORTIS";

        frenchName = "MORTIS";
        germanName = "MORTIS";
        russianName = "МОРТИС";
        portugueseName = "MORTIS";
        chineseName = "莫提斯";
        turkishName = "MORTIS";
        polishName = "MORTIS";

        // Five skins are added in this sequence, default first and the rogue skin last, so any
        // code reading skinList by position sees this order.
        skinList.add(new MortisDefault());
        skinList.add(new MortisTopHat());
        skinList.add(new MortisRockabilly());
        skinList.add(new MortisNightWitch());
        skinList.add(new MortisRogue());
    }
}
