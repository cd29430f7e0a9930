/*
 * Fills one brawler's inherited fields with constant identity, rating and name values in its
 * constructor, then appends four skins.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.PennyBunny;
import com.melsazo.portraitboxsim.skins.PennyDarkBunny;
import com.melsazo.portraitboxsim.skins.PennyDefault;
import com.melsazo.portraitboxsim.skins.PennyLilHelper;

public class Penny extends Brawler {
    public Penny() {
        name = "Penny";
        rarity = "SuperRare";
        type = "SharpShooter";

        offense = 3;
        defense = 2;
        utility = 4;
        superPower = 5;

        englishName = "PENNY";
        spanishName = "PENNY";
        italianName = "PENNY";

        frenchName = "PENNY";
        germanName = "PENNY";
        russianName = "ПЕННИ";
        portugueseName = "PENNY";
        chineseName = "潘妮";
        turkishName = "PENNY";
        polishName = "PENNY";

        // Skins go in as written: default, the two bunny skins, then the helper skin. The
        // constructor only adds entries and never removes any.
        skinList.add(new PennyDefault());
        skinList.add(new PennyBunny());
        skinList.add(new PennyDarkBunny());
        skinList.add(new PennyLilHelper());
    }
}
