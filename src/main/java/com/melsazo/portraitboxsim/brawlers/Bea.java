/*
 * Defines the Bea brawler by setting the inherited Brawler fields: its identifier, Epic rarity,
 * type, ratings, translated names and three skins.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.BeaDefault;
import com.melsazo.portraitboxsim.skins.BeaLadybug;
import com.melsazo.portraitboxsim.skins.BeaMegaBeetle;

/**
 * Bea
 */
public class Bea extends Brawler {

    public Bea(){
        name = "Bea";
        // Epic brawlers stay in SmallBox's new-brawler pool while locked, in both modes.
        rarity = "Epic";
        type = "SharpShooter";

        offense = 5;
        defense = 2;
        utility = 2;
        superPower = 4;


        //Translations
        englishName = "BEA";
        spanishName = "BEA";
        italianName = "BEA";
        frenchName = "BÉA";
        germanName = "BEA";
        russianName = "БЕА";
        portugueseName = "BEA";
        chineseName = "贝亚";
        turkishName = "BEA";
        polishName = "BEA";

        // Appended after the base constructor has created skinList; the default skin comes first.
        skinList.add(new BeaDefault());
        skinList.add(new BeaLadybug());
        skinList.add(new BeaMegaBeetle());

    }
}
