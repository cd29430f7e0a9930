/*
 * Supplies one brawler's fixed data by assigning inherited Brawler fields in the constructor and
 * appending its default skin and one other.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.GaleDefault;
import com.melsazo.portraitboxsim.skins.GaleMerchant;

public class Gale extends Brawler {
    public Gale() {
        name = "Gale";
        // Chromatic is spelled as its own rarity string, and among these classes only this one
        // uses it.
        rarity = "Chromatic";
        type = "Support";

        offense = 2;
        defense = 2;
        utility = 5;
        superPower = 4;

        englishName = "GALE";
        spanishName = "GALE";
        italianName = "GELINDO";

        frenchName = "GAËL";
        germanName = "GALE";
        russianName = "ГЭЙЛ";
        portugueseName = "GALE";
        chineseName = "格尔";
        turkishName = "GALE";
        polishName = "GALE";

        skinList.add(new GaleDefault());
        skinList.add(new GaleMerchant());
    }
}
