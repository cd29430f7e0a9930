/*
 * Holds the fixed data for one brawler. Its constructor sets inherited Brawler fields to an
 * identifier, a rarity, a role, four stat ratings and ten localized display names, then appends
 * its skins.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.CrowDefault;
import com.melsazo.portraitboxsim.skins.CrowGoldMecha;
import com.melsazo.portraitboxsim.skins.CrowMecha;
import com.melsazo.portraitboxsim.skins.CrowNightMecha;
import com.melsazo.portraitboxsim.skins.CrowPhoenix;
import com.melsazo.portraitboxsim.skins.CrowWhite;

public class Crow extends Brawler {
    public Crow() {
        name = "Crow";
        rarity = "Legendary";
        type = "Assassin";

        offense = 5;
        defense = 1;
        utility = 3;
        superPower = 4;

        englishName = "CROW";
        spanishName = "CROW";
        italianName = "CORVO";

        frenchName = "CORBAC";
        germanName = "CROW";
        russianName = "ВОРОН";
        portugueseName = "CORVO";
        chineseName = "黑鸦";
        turkishName = "CROW";
        polishName = "KRUK";

        // Skins are appended in call order, with the default skin first. Java runs Brawler's own
        // construction before this body, so skinList must already exist here.
        skinList.add(new CrowDefault());
        skinList.add(new CrowWhite());
        skinList.add(new CrowPhoenix());
        skinList.add(new CrowNightMecha());
        skinList.add(new CrowMecha());
        skinList.add(new CrowGoldMecha());
    }
}
