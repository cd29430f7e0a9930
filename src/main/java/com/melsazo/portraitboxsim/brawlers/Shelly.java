/*
 * Builds the Shelly brawler by assigning inherited identity, stat and localized-name fields, then
 * appending five skins in a fixed order. Unlike the other brawlers in this package shown here, it
 * also sets the availability flag.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.ShellyBandita;
import com.melsazo.portraitboxsim.skins.ShellyDefault;
import com.melsazo.portraitboxsim.skins.ShellyPSG;
import com.melsazo.portraitboxsim.skins.ShellyStar;
import com.melsazo.portraitboxsim.skins.ShellyWitch;

public class Shelly extends Brawler {

    public Shelly(){
        // Of the brawler constructors shown, only this one assigns available; the rest leave the
        // field at whatever Brawler gives it.
        available = true;
        name = "Shelly";
        // The rarity string "StartingBrawler" is distinct from the rarity tiers used by the other
        // brawlers shown.
        rarity = "StartingBrawler";
        type = "Fighter";
        offense = 4;
        defense = 3;
        utility = 2;
        superPower = 4;

        englishName = "SHELLY";
        spanishName = "SHELLY";
        italianName = "SHELLY";
        frenchName = "SHELLY";
        germanName = "SHELLY";
        russianName = "ШЕЛЛИ";
        portugueseName = "SHELLY";
        chineseName = "雪莉";
        turkishName = "SHELLY";
        polishName = "SHELLY";

        // The default skin is appended first; the four others follow in the order written.
        skinList.add(new ShellyDefault());
        skinList.add(new ShellyBandita());
        skinList.add(new ShellyStar());
        skinList.add(new ShellyWitch());
        skinList.add(new ShellyPSG());
    }
}
