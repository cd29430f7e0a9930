/*
 * Sets up the Ultra Driller Jacky skin, a 150 Gem shop item, by overwriting fields inherited from
 * Skin after super().
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class JackyUltraDriller extends Skin {
    public JackyUltraDriller (){
        super();
        name = "JackyUltraDriller";
        // Starts false like every priced skin; nothing in this constructor changes it later.
        available = false;
        modelResID = R.drawable.skin_jacky_ultra_driller;
        shadowResID = R.drawable.shadow_jacky_ultra_driller;
        shopButtonResID = R.drawable.shop_skin_jacky_ultra_driller;
        price = 150;
        currency = "Gem";
        
        // Underscores and spaces appear together in some names; they are kept verbatim.
        englishName = "ULTRA DRILLER_JACKY";
        spanishName = "JACKY_ULTRAPERFORADORA";
        italianName = "JACKY_PERFORATUTTO";
        frenchName = "JACKY_ULTRA FOREUSE";
        germanName = "ULTRAFIGHTERIN_JACKY";
        russianName = "УЛЬТРАБУРИЛЬЩИЦА_ДЖЕКИ";
        portugueseName = "JACKY_FURADEIRA";
        chineseName = "电钻超人雅琪";
        turkishName = "ULTRA SONDAJCI_JACKY";
        polishName = "ULTRA WIERTNIK_JACKY";
    }
}
