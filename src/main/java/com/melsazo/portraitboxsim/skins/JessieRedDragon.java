/*
 * Sets up the Red Dragon Jessie skin, an 80 Gem shop item that also carries a badge ID.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class JessieRedDragon extends Skin{
    public JessieRedDragon (){
        super();
        name = "JessieRedDragon";
        available = false;
        modelResID = R.drawable.skin_jessie_red_dragon;
        shadowResID = R.drawable.shadow_jessie_red_dragon;
        shopButtonResID = R.drawable.shop_skin_jessie_red_dragon;
        // One of four skins here that set a badge; the others leave skinBadgeID as Skin sets it.
        skinBadgeID = R.drawable.skin_badge_welcome_china;
        // 80 Gem, the middle of the Gem prices 30, 80 and 150 used across these skins.
        price = 80;
        currency = "Gem";

        englishName = "RED DRAGON JESSIE";
        spanishName = "JESSIE DRAGONA ROJA";
        italianName = "JESSIE ALLENADRAGHI";
        frenchName = "JESSIE DRAGON ROUGE";
        germanName = "ROTER DRACHE JESSIE";
        russianName = "КРАСНЫЙ ДРАКОН ДЖЕССИ";
        portugueseName = "JESSIE DRAGÃO ESCARLATE";
        chineseName = "红龙杰西";
        turkishName = "KIRMIZI EJDERHA JESSIE";
        polishName = "CZERWONY SMOK JESSIE";
    }
}
