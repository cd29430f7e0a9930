/*
 * Sets up the Dragon Knight Jessie skin, priced 150 in Gem, by assigning Skin fields after super()
 * so they replace any values set there.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class JessieDragonKnight extends Skin {
    public JessieDragonKnight (){
        super();
        name = "JessieDragonKnight";
        // False, the same value every priced skin in this package holds.
        available = false;
        modelResID = R.drawable.skin_jessie_dragon_knight;
        shadowResID = R.drawable.shadow_jessie_dragon_knight;
        // Shop button ID; the default skins never set one.
        shopButtonResID = R.drawable.shop_skin_jessie_dragon_knight;
        price = 150;
        currency = "Gem";

        englishName = "DRAGON KNIGHT_JESSIE";
        spanishName = "JESSIE_MEDIEVAL";
        italianName = "JESSIE_DRAGHIERA";
        frenchName = "JESSIE_CHEVALIER DRAGON";
        germanName = "DRACHENRITTERIN_JESSIE";
        russianName = "ДРАКОНОБОРЕЦ_ДЖЕССИ";
        portugueseName = "JESSIE_AMAZONA";
        chineseName = "龙骑士杰西";
        turkishName = "ŞÖVALYE_JESSIE";
        polishName = "SMOCZY RYCERZ_JESSIE";
    }
}
