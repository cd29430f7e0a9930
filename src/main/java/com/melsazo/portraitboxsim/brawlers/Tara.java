/*
 * Builds the Tara brawler by setting inherited name, rarity, type, stats and ten localized display
 * names. It then appends three skins in a fixed order.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.TaraDefault;
import com.melsazo.portraitboxsim.skins.TaraIris;
import com.melsazo.portraitboxsim.skins.TaraStreetNinja;

public class Tara extends Brawler {

    public Tara(){
        name = "Tara";
        rarity = "Mythic";
        type = "Fighter";
        offense = 2;
        defense = 2;
        // Utility and super power are both 5, the largest value used by any stat assignment in
        // these brawler constructors.
        utility = 5;
        superPower = 5;

        englishName = "TARA";
        spanishName = "TARA";
        italianName = "TARA";
        frenchName = "TARA";
        germanName = "TARA";
        russianName = "ТАРА";
        portugueseName = "TARA";
        chineseName = "塔拉";
        turkishName = "TARA";
        polishName = "TARA";

        // The default skin is added first, then the two alternatives in the order written.
        skinList.add(new TaraDefault());
        skinList.add(new TaraIris());
        skinList.add(new TaraStreetNinja());
    }
}
