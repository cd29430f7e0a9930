/*
 * Defines one brawler whose constructor assigns its identifier, ratings, ten display names and two
 * skins.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.MrPAgent;
import com.melsazo.portraitboxsim.skins.MrPDefault;

public class MrP extends Brawler {
    public MrP() {
        // The identifier MrP drops the period kept in englishName MR.P. Most translations, such as
        // SEÑOR P and PAN P, are rewritten rather than copied.
        name = "MrP";
        rarity = "Mythic";
        type = "SharpShooter";

        offense = 3;
        defense = 2;
        utility = 4;
        superPower = 5;

        englishName = "MR.P";
        spanishName = "SEÑOR P";
        italianName = "MISTER P";

        frenchName = "MONSIEUR M.";
        germanName = "MR.P";
        russianName = "МИСТЕР П.";
        portugueseName = "MISTER P";
        chineseName = "P先生";
        turkishName = "MR.P";
        polishName = "PAN P";

        skinList.add(new MrPDefault());
        skinList.add(new MrPAgent());
    }
}
