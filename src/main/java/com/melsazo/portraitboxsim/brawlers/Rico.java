/*
 * Builds the Rico brawler by filling fields inherited from Brawler. It sets the name, rarity and
 * type strings, four stat numbers, and one upper-case display name for each of ten languages. It
 * then appends five skin objects to skinList.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.RicoDefault;
import com.melsazo.portraitboxsim.skins.RicoGuard;
import com.melsazo.portraitboxsim.skins.RicoLoaded;
import com.melsazo.portraitboxsim.skins.RicoPopcorn;
import com.melsazo.portraitboxsim.skins.Ricochet;

public class Rico extends Brawler {

    public Rico(){
        name = "Rico";
        rarity = "SuperRare";
        type = "SharpShooter";
        offense = 5;
        defense = 2;
        utility = 2;
        superPower = 4;

        englishName = "RICO";
        spanishName = "RICO";
        italianName = "STECCA";
        // Localized names are not always the English one: the Italian and French entries differ
        // here.
        frenchName = "RICOCHET";
        germanName = "RICO";
        russianName = "РИКО";
        portugueseName = "RICO";
        chineseName = "瑞科";
        turkishName = "RICO";
        polishName = "RICO";


        // The default skin is appended before the others, so in list order it comes ahead of every
        // alternative skin.
        skinList.add(new RicoDefault());
        skinList.add(new RicoLoaded());
        skinList.add(new RicoPopcorn());
        skinList.add(new Ricochet());
        skinList.add(new RicoGuard());
    }
}
