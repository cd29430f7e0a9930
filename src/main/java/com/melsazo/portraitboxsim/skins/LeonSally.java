/*
 * Sets up the Sally Leon skin, an 80 Gem shop item with a badge ID.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class LeonSally extends Skin{
    public LeonSally (){
        super();
        name = "LeonSally";
        available = false;
        modelResID = R.drawable.skin_leon_sally;
        shadowResID = R.drawable.shadow_leon_sally;
        shopButtonResID = R.drawable.shop_skin_leon_sally;
        // Badge ID, set in only four of these skins.
        skinBadgeID = R.drawable.skin_badge_brown_and_friends;
        price = 80;
        currency = "Gem";

        englishName = "SALLY LEON";
        spanishName = "LEON SALLY";
        italianName = "LEON SALLY";
        frenchName = "LÉON SALLY";
        germanName = "SALLY LEON";
        // The Russian name mixes Latin SALLY with Cyrillic, stored exactly as written.
        russianName = "SALLY ЛЕОН";
        portugueseName = "SALLY LEON";
        chineseName = "莎莉里昂";
        turkishName = "SALLY LEON";
        polishName = "SALLY LEON";
    }
}
