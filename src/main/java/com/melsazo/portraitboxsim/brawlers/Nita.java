/*
 * Describes one brawler by assigning inherited Brawler fields in its constructor and appending
 * five skins, default first.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.NitaDefault;
import com.melsazo.portraitboxsim.skins.NitaKoala;
import com.melsazo.portraitboxsim.skins.NitaPanda;
import com.melsazo.portraitboxsim.skins.NitaRedNose;
import com.melsazo.portraitboxsim.skins.NitaShiba;

public class Nita extends Brawler {
    public Nita() {
        name = "Nita";
        rarity = "TrophyRoadReward";
        type = "Fighter";

        // Ratings here run from 2 to 5, with superPower at 5. Every brawler class here keeps its
        // ratings within 1 to 5.
        offense = 3;
        defense = 4;
        utility = 2;
        superPower = 5;

        englishName = "NITA";
        spanishName = "NITA";
        italianName = "NITA";

        frenchName = "NITA";
        germanName = "NITA";
        russianName = "НИТА";
        portugueseName = "NITA";
        chineseName = "妮塔";
        turkishName = "NITA";
        polishName = "NITA";

        // The order of the add calls sets the order of the skins in skinList.
        skinList.add(new NitaDefault());
        skinList.add(new NitaPanda());
        skinList.add(new NitaRedNose());
        skinList.add(new NitaKoala());
        skinList.add(new NitaShiba());
    }
}
