/*
 * Builds the Rosa brawler by setting inherited identity, rarity, type, stat and per-language name
 * fields. It adds a single skin.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.RosaDefault;

public class Rosa extends Brawler {

    public Rosa(){
        name = "Rosa";
        rarity = "Rare";
        type = "Heavyweight";
        offense = 3;
        defense = 5;
        utility = 1;
        superPower = 5;

        englishName = "ROSA";
        spanishName = "ROSA";
        italianName = "ROSA";
        frenchName = "ROSA";
        germanName = "ROSA";
        russianName = "РОЗА";
        portugueseName = "ROSA";
        chineseName = "罗莎";
        turkishName = "ROSA";
        polishName = "ROSA";


        // Only the default skin is appended, so skinList receives just one entry from this
        // constructor.
        skinList.add(new RosaDefault());
    }
}
