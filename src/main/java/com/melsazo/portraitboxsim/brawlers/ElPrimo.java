/*
 * Fills the inherited Brawler fields for one brawler with fixed values and lists its four skins,
 * all inside the constructor.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.ElPrimoBrown;
import com.melsazo.portraitboxsim.skins.ElPrimoDefault;
import com.melsazo.portraitboxsim.skins.ElPrimoRey;
import com.melsazo.portraitboxsim.skins.ElPrimoRudo;

public class ElPrimo extends Brawler {
    public ElPrimo() {
        // The identifier joins the words without a space, ElPrimo, whereas englishName keeps the
        // spaced form EL PRIMO.
        name = "ElPrimo";
        rarity = "Rare";
        type = "Heavyweight";

        // These ratings put defense highest, at 5, against 2 for both offense and utility.
        offense = 2;
        defense = 5;
        utility = 2;
        superPower = 3;

        englishName = "EL PRIMO";
        spanishName = "EL PRIMO";
        italianName = "EL PRIMO";

        frenchName = "EL COSTO";
        germanName = "EL PRIMO";
        russianName = "ЭЛЬ ПРИМО";
        portugueseName = "EL PRIMO ";
        chineseName = "艾尔-普里莫";
        turkishName = "EL PRIMO";
        polishName = "EL PRIMO";

        skinList.add(new ElPrimoDefault());
        skinList.add(new ElPrimoRudo());
        skinList.add(new ElPrimoRey());
        skinList.add(new ElPrimoBrown());
    }
}
