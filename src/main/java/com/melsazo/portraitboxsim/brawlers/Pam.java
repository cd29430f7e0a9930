/*
 * Holds one brawler's fixed values, set in the constructor, with Epic rarity, the Support role and
 * two skins.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.PamDefault;
import com.melsazo.portraitboxsim.skins.PamHoliday;

public class Pam extends Brawler {
    public Pam() {
        name = "Pam";
        rarity = "Epic";
        type = "Support";

        offense = 2;
        defense = 4;
        utility = 3;
        superPower = 3;

        englishName = "PAM";
        spanishName = "PAM";
        italianName = "PAM";

        frenchName = "PAM";
        germanName = "PAM";
        russianName = "ПЭМ";
        portugueseName = "PAM";
        chineseName = "帕姆";
        turkishName = "PAM";
        polishName = "PAM";

        // The default skin is appended before the holiday skin, so it comes first in skinList.
        skinList.add(new PamDefault());
        skinList.add(new PamHoliday());
    }
}
