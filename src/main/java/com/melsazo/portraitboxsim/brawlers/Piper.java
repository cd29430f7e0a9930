/*
 * Supplies one brawler's fixed data through its constructor: Epic rarity, the SharpShooter role,
 * ratings, ten localized names and four skins.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.PiperCalavera;
import com.melsazo.portraitboxsim.skins.PiperCupid;
import com.melsazo.portraitboxsim.skins.PiperDefault;
import com.melsazo.portraitboxsim.skins.PiperPink;

public class Piper extends Brawler {
    public Piper() {
        name = "Piper";
        rarity = "Epic";
        type = "SharpShooter";

        offense = 5;
        defense = 1;
        utility = 3;
        superPower = 4;

        englishName = "PIPER";
        spanishName = "PIPER";
        italianName = "PIPER";

        // French uses POLLY rather than PIPER, one case where a translation is a different name
        // and not a respelling.
        frenchName = "POLLY";
        germanName = "PIPER";
        russianName = "ПАЙПЕР";
        portugueseName = "PIPER";
        chineseName = "佩佩";
        turkishName = "PIPER";
        polishName = "PIPER";

        skinList.add(new PiperDefault());
        skinList.add(new PiperPink());
        skinList.add(new PiperCupid());
        skinList.add(new PiperCalavera());
    }
}
