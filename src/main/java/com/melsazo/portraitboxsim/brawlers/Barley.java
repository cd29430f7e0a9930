/*
 * Defines the Barley brawler. Its constructor fills the base Brawler fields: the identifier name,
 * rarity, type, attribute ratings, a display name per language and six skins.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.BarleyBakesale;
import com.melsazo.portraitboxsim.skins.BarleyDefault;
import com.melsazo.portraitboxsim.skins.BarleyGolden;
import com.melsazo.portraitboxsim.skins.BarleyMaple;
import com.melsazo.portraitboxsim.skins.BarleyRedWizard;
import com.melsazo.portraitboxsim.skins.BarleyWizard;

/**
 * Barley
 */
public class Barley extends Brawler {

    /**
     * The implicit Brawler constructor runs first and creates the empty skinList appended to
     * below.
     */
    public Barley(){
        name = "Barley";
        // Rare is not among the rarities SmallBox excludes, so a locked Barley can be drawn as a
        // new brawler in either mode.
        rarity = "Rare";
        type = "Thrower";

        offense = 5;
        defense = 2;
        utility = 2;
        superPower = 4;


        //Translations
        englishName = "BARLEY";
        // These per-language fields are what getName returns, with englishName as its fallback.
        spanishName = "BARLEY";
        italianName = "BOMBARDINO";
        frenchName = "BARTABA";
        germanName = "BARLEY";
        russianName = "БАРЛИ";
        portugueseName = "BARLEY";
        chineseName = "巴利";
        turkishName = "BARLEY";
        polishName = "BARLEY";

        // Skins are appended in this order, with the default skin first.
        skinList.add(new BarleyDefault());
        skinList.add(new BarleyBakesale());
        skinList.add(new BarleyGolden());
        skinList.add(new BarleyMaple());
        skinList.add(new BarleyRedWizard());
        skinList.add(new BarleyWizard());
    }

}
