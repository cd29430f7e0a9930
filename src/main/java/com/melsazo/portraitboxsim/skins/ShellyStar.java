/*
 * Configures a 30-Gem Shelly skin with a badge drawable that starts unavailable. It overwrites the
 * Skin defaults that were set before this constructor body runs.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class ShellyStar extends Skin {
    public ShellyStar(){
        available = false;
        name = "ShellyStar";
        modelResID = R.drawable.skin_shelly_star;
        shadowResID = R.drawable.shadow_shelly_star;
        shopButtonResID = R.drawable.shop_skin_shelly_star;
        // Uses a different badge resource from the PSG skin. The value is an Android drawable ID
        // from R.
        skinBadgeID = R.drawable.skin_badge_special_event;
        price = 30;
        currency = "Gem";

        englishName = "STAR_SHELLY";
        spanishName = "SHELLY_ESTRELLA";
        italianName = "SHELLY_STELLARE";
        frenchName = "SHELLY_STAR";
        germanName = "STAR_SHELLY";
        russianName = "ЗВЁЗДНАЯ_ШЕЛЛИ";
        portugueseName = "SHELLY_ESTELAR";
        chineseName = "明星雪莉";
        turkishName = "YILDIZ_SHELLY";
        polishName = "GWIAZDA_SHELLY";
    }
}
