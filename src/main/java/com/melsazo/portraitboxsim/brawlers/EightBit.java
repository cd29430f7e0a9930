/*
 * Configures one brawler through its constructor, filling inherited Brawler fields and adding
 * three skins in a fixed order.
 */
package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.EightBitClassic;
import com.melsazo.portraitboxsim.skins.EightBitDefault;
import com.melsazo.portraitboxsim.skins.EightBitVirus;

public class EightBit extends Brawler {
    public EightBit() {
        // The identifier drops the hyphen, 8Bit, while englishName keeps the display form 8-BIT,
        // so the two are not interchangeable.
        name = "8Bit";
        rarity = "TrophyRoadReward";
        type = "SharpShooter";

        offense = 5;
        defense = 1;
        utility = 3;
        superPower = 5;

        englishName = "8-BIT";
        spanishName = "8-BIT";
        italianName = "8-BIT";

        frenchName = "A.R.K.A.D";
        germanName = "8-BIT";
        russianName = "8-БИТ";
        portugueseName = "8-BIT";
        chineseName = "8比特";
        turkishName = "8-BIT";
        polishName = "8-BITOWIEC";

        skinList.add(new EightBitDefault());
        skinList.add(new EightBitClassic());
        skinList.add(new EightBitVirus());
    }
}
