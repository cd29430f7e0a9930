/*
 * Sets up the Werewolf Leon skin, priced 150 Gem, with its own badge ID along with model, shadow
 * and shop button IDs.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class LeonWerewolf extends Skin {
    public LeonWerewolf (){
        super();
        name = "LeonWerewolf";
        available = false;
        modelResID = R.drawable.skin_leon_werewolf;
        shadowResID = R.drawable.shadow_leon_werewolf;
        shopButtonResID = R.drawable.shop_skin_leon_werewolf;
        // This badge ID appears only in this skin.
        skinBadgeID = R.drawable.skin_badge_halloween;
        price = 150;
        currency = "Gem";
        
        englishName = "WEREWOLF_LEON";
        spanishName = "LEON LOBO";
        italianName = "LEON_LUPO MANNARO";
        // The French name is a hyphenated compound rather than the underscore form used in most of
        // the other languages here.
        frenchName = "LÉON-GAROU";
        germanName = "WERWOLF_LEON";
        russianName = "ОБОРОТЕНЬ_ЛЕОН";
        portugueseName = "LEON_LOBISOMEM";
        chineseName = "狼人里昂";
        turkishName = "KURT ADAM_LEON";
        polishName = "WILKOŁAK_LEON";
    }
}
