/*
 * Declares one brawler's fixed data. The constructor assigns inherited Brawler fields, ten
 * uppercase display names and six skins, so the object is ready as soon as it is built.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.JessieDefault;
import com.melsazo.portraitboxsim.skins.JessieDragonKnight;
import com.melsazo.portraitboxsim.skins.JessieRedDragon;
import com.melsazo.portraitboxsim.skins.JessieShadowKnight;
import com.melsazo.portraitboxsim.skins.JessieSummer;
import com.melsazo.portraitboxsim.skins.JessieTanuki;

public class Jessie extends Brawler {
    public Jessie() {
        name = "Jessie";
        rarity = "TrophyRoadReward";
        type = "Fighter";

        offense = 3;
        defense = 2;
        utility = 4;
        superPower = 5;

        englishName = "JESSIE";
        spanishName = "JESSIE";
        italianName = "JESSIE";

        frenchName = "JESSIE";
        germanName = "JESSIE";
        russianName = "ДЖЕССИ";
        portugueseName = "JESSIE";
        chineseName = "杰西";
        turkishName = "JESSIE";
        polishName = "JESSIE";

        // The extra parentheses around each new expression change nothing. Skins still go in the
        // written order: default first, then the two knight skins.
        skinList.add((new JessieDefault()));
        skinList.add((new JessieDragonKnight()));
        skinList.add((new JessieShadowKnight()));
        skinList.add((new JessieSummer()));
        skinList.add((new JessieTanuki()));
        skinList.add((new JessieRedDragon()));
    }
}
