/*
 * Sets up the Shadow Knight Jessie skin, the only skin here priced in StarPoint rather than Gem,
 * with a badge ID and its own shop button.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class JessieShadowKnight extends Skin {
    public JessieShadowKnight (){
        super();
        name = "JessieShadowKnight";
        available = false;
        modelResID = R.drawable.skin_jessie_shadow_knight;
        shadowResID = R.drawable.shadow_jessie_shadow_knight;
        shopButtonResID = R.drawable.shop_skin_jessie_shadow_knight;
        // This badge ID appears only here, alongside the StarPoint currency.
        skinBadgeID = R.drawable.skin_badge_star_point;
        // 10000, counted in the StarPoint currency set on the next line, not in Gem; every other
        // priced skin here uses "Gem".
        price = 10000;
        currency = "StarPoint";

        englishName = "SHADOW KNIGHT_JESSIE";
        spanishName = "JESSIE_MEDIEVAL OSCURA";
        italianName = "JESSIE_CAVALIERE NERO";
        frenchName = "JESSIE_PENDRAGON";
        germanName = "SCHATTENRITTERIN_JESSIE";
        russianName = "ТЁМНЫЙ РЫЦАРЬ_ДЖЕССИ";
        portugueseName = "JESSIE_AMAZONA SOMBRIA";
        chineseName = "暗影其实杰西";
        turkishName = "KARA ŞÖVALYE_JESSIE";
        polishName = "MROCZNY RYCERZ_JESSIE";
    }
}
