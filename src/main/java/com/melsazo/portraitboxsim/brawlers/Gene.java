/*
 * Builds one brawler's data in its constructor, setting its identity, Mythic rarity, Support role,
 * ratings, ten display names and three skins.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.GeneDefault;
import com.melsazo.portraitboxsim.skins.GeneEvil;
import com.melsazo.portraitboxsim.skins.GenePirate;

public class Gene extends Brawler {
    public Gene() {
        name = "Gene";
        rarity = "Mythic";
        type = "Support";

        offense = 2;
        defense = 2;
        utility = 5;
        superPower = 3;

        englishName = "GENE";
        // Several translations differ from the English GENE, for example Spanish GENIO and Italian
        // EUGENIO, so each language field has to be set on its own.
        spanishName = "GENIO";
        italianName = "EUGENIO";

        frenchName = "D'JINN";
        germanName = "GENE";
        russianName = "ДЖИН";
        portugueseName = "EUGÊNIO";
        chineseName = "吉恩";
        turkishName = "GENE";
        polishName = "GENE";

        skinList.add(new GeneDefault());
        skinList.add(new GenePirate());
        skinList.add(new GeneEvil());
    }
}
