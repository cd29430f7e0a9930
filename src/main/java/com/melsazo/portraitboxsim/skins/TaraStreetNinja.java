/*
 * Sets up the "TaraStreetNinja" skin through its inherited Skin fields: its drawables and badge, a
 * price of 80 in "Gem", and per-language display names.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class TaraStreetNinja extends Skin {
    public TaraStreetNinja () {
        super();
        // This is only a starting value. For any skin after the first in its brawler's list,
        // BrawlerCollection's load replaces it with the saved "<name>_Skin" flag, which defaults
        // to locked.
        available = false;
        name = "TaraStreetNinja";
        modelResID = R.drawable.skin_tara_street_ninja;
        shadowResID = R.drawable.shadow_tara_street_ninja;
        shopButtonResID = R.drawable.shop_skin_tara_street_ninja;
        skinBadgeID = R.drawable.skin_badge_mickey;
        price = 80;
        currency = "Gem";
        englishName = "STREET NINJA_TARA";
        spanishName = "TARA_NINJA URBANA";
        italianName = "TARA_NINJA URBANA";
        frenchName = "TARA_PARKOUR";
        germanName = "STRASSENNINJA_TARA";
        russianName = "НИНДЗЯ_ТАРА";
        portugueseName = "TARA NINJA";
        chineseName = "街头忍者塔拉";
        turkishName = "SOKAK NİNJASI_TARA";
        polishName = "TARA ULICZNY_NINJA";
    }
}
