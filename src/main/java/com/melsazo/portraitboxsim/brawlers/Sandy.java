/*
 * Builds the Sandy brawler by assigning inherited fields: name, rarity, type, four stats and ten
 * localized display names. It then appends the default and one alternative skin.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.SandyDefault;
import com.melsazo.portraitboxsim.skins.SandySleepy;

public class Sandy extends Brawler {

    public Sandy(){
        name = "Sandy";
        rarity = "Legendary";
        type = "Support";
        offense = 2;
        defense = 2;
        utility = 5;
        superPower = 4;

        englishName = "SANDY";
        spanishName = "SANDY";
        italianName = "SANDY";
        // Only the French name differs from the English spelling among the Latin-script entries.
        frenchName = "ÉMERI";
        germanName = "SANDY";
        russianName = "СЭНДИ";
        portugueseName = "SANDY";
        chineseName = "沙迪";
        turkishName = "SANDY";
        polishName = "SANDY";

        // The default skin goes in first; the alternative follows it in list order.
        skinList.add(new SandyDefault());
        skinList.add(new SandySleepy());
    }
}
