/*
 * Sets a locked skin sold for 80 Gems with the christmas badge, through inherited Skin fields
 * assigned in its constructor.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class PocoPirate extends Skin {

    public PocoPirate(){
        this.available = false;
        this.name = "PocoPirate";
        this.modelResID = R.drawable.skin_poco_pirate;
        this.shadowResID = R.drawable.shadow_poco_pirate;
        this.shopButtonResID = R.drawable.shop_skin_poco_pirate;
        // The badge comes before the price, as in the other badged skins, but the order has no
        // effect since these are plain field assignments.
        this.skinBadgeID = R.drawable.skin_badge_christmas;
        this.price = 80;
        this.currency = "Gem";
        this.englishName = "PIRATE POCO";
        this.spanishName = "POCO PIRATA";
        this.italianName = "POCHO PIRATA";
        this.frenchName = "POCO PIRATE";
        this.germanName = "PIRAT POCO";
        this.russianName = "ПИРАТ ПОКО";
        this.portugueseName = "POCO PIRATA";
        this.chineseName = "水手波克";
        this.turkishName = "KORSAN POCO";
        this.polishName = "PIRAT POCO";
    }
}
