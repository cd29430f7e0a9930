/*
 * Builds the Sprout brawler by setting the inherited identity, rarity, type and stat fields and
 * ten per-language display names. It then adds two skins.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.SproutDefault;
import com.melsazo.portraitboxsim.skins.SproutTropical;

public class Sprout extends Brawler {

    public Sprout(){
        name = "Sprout";
        rarity = "Mythic";
        type = "Support";
        offense = 3;
        defense = 2;
        utility = 4;
        superPower = 3;

        englishName = "SPROUT";
        spanishName = "SPROUT";
        // Italian, French and Polish use their own names; the other Latin-script entries keep the
        // English spelling.
        italianName = "SEMINO";
        frenchName = "WALLY";
        germanName = "SPROUT";
        russianName = "СПРАУТ";
        portugueseName = "SPROUT";
        chineseName = "芽芽";
        turkishName = "SPROUT";
        polishName = "KIEŁEK";

        // The default skin precedes the alternative in skinList.
        skinList.add(new SproutDefault());
        skinList.add(new SproutTropical());
    }
}
