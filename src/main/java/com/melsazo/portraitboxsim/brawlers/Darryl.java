/*
 * Sets up one brawler entirely in its constructor by assigning inherited Brawler fields and
 * appending three skin objects, so no other call is needed before use.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.DarrylDefault;
import com.melsazo.portraitboxsim.skins.DarrylDumpling;
import com.melsazo.portraitboxsim.skins.DarrylMascot;

public class Darryl extends Brawler {
    public Darryl() {
        // name is a compact identifier, while the language fields hold the uppercase names meant
        // for display.
        name = "Darryl";
        rarity = "SuperRare";
        type = "Heavyweight";

        offense = 3;
        defense = 4;
        utility = 2;
        superPower = 4;

        englishName = "DARRYL";
        spanishName = "DARRYL";
        italianName = "DARRYL";

        frenchName = "DARRYL";
        germanName = "DARRYL";
        russianName = "ДЭРРИЛ";
        portugueseName = "DARRYL";
        chineseName = "达里尔";
        turkishName = "DARRYL";
        polishName = "DARRYL";

        skinList.add(new DarrylDefault());
        skinList.add(new DarrylDumpling());
        skinList.add(new DarrylMascot());
    }
}
