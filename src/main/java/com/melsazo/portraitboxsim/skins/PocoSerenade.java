/*
 * Defines a purchasable skin by overwriting the inherited Skin fields in its constructor. Skin's
 * field initializers run first, so skinBadgeID, which is not assigned here, keeps its default 0.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class PocoSerenade extends Skin {
    public PocoSerenade(){
        // Starts false, while each default skin in these files sets it to true.
        available = false;
        name = "PocoSerenade";
        modelResID = R.drawable.skin_poco_serenade;
        shadowResID = R.drawable.shadow_poco_serenade;
        shopButtonResID = R.drawable.shop_skin_poco_serenade;
        price = 150;
        currency = "Gem";

        englishName = "SERENADE_POCO";
        spanishName = "POCO_ROMÁNTICO";
        italianName = "POCHO_ROMANTICONE";
        frenchName = "POCO_SÉRÉNADE";
        germanName = "SERENADENSÄNGER_POCO";
        russianName = "МЕНЕСТРЕЛЬ_ПОКО";
        portugueseName = "POCO_SERESTEIRO";
        chineseName = "情歌王子波克";
        turkishName = "SERENATÇI_POCO";
        polishName = "SERENADOWY_POCO";
    }
}
