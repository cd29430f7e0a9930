/*
 * Sets up the Night Witch Mortis skin, a 150 Gem shop item, by overwriting inherited Skin fields
 * after super() with its IDs and names.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class MortisNightWitch extends Skin {
    public MortisNightWitch (){
        super();
        name = "MortisNightWitch";
        available = false;
        modelResID = R.drawable.skin_mortis_night_witch;
        shadowResID = R.drawable.shadow_mortis_night_witch;
        shopButtonResID = R.drawable.shop_skin_mortis_night_witch;
        // 150 in Gem, the same as the other Mortis shop skin.
        price = 150;
        currency = "Gem";

        // Each of the ten language fields is set here, each from a separate literal.
        englishName = "NIGHT WITCH_MORTIS";
        spanishName = "MORTIS_BRUJA NOCTURNA";
        italianName = "MORTIS_STREGA NOTTURNA";
        frenchName = "MORTIS SORCIÈRE_DE LA NUIT";
        germanName = "NACHTHEXER_MORTIS";
        russianName = "НОЧНАЯ ВЕДЬМА_МОРТИС";
        portugueseName = "MORTIS_BRUXA SOMBRIA";
        chineseName = "暗夜女巫莫提斯";
        turkishName = "GECE CADISI_MORTIS";
        polishName = "NOCNY CZAROWNIK_MORTIS";
    }
}
