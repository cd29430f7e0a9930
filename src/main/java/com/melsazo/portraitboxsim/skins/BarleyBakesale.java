/*
 * Describes one Barley look as fixed data. The constructor fills inherited Skin fields with an
 * availability flag that starts false, drawable ids for the model, its shadow and a shop button, a
 * price with its currency, and one name string per language.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class BarleyBakesale extends Skin {
    public BarleyBakesale(){
        this.available = false;
        this.name = "BarleyBakesale";
        this.modelResID = R.drawable.skin_barley_bakesale;
        this.shadowResID = R.drawable.shadow_barley_bakesale;
        this.shopButtonResID = R.drawable.shop_skin_barley_bakesale;
        // The price 150 only has meaning together with the currency string "Gem" set next, so
        // change both together.
        this.price = 150;
        this.currency = "Gem";

        this.englishName = "BAKESALE_BARLEY";
        this.spanishName = "BARLEY_REPOSTERO";
        this.italianName = "BOMBARDINO_CASALINGO";
        this.frenchName = "BARTABA_TARTE TATIN";
        this.germanName = "BACKLEY";
        this.russianName = "БАРЛИ_С ПЛЮШКАМИ";
        this.portugueseName = "BARLEY_CONFEITEIRO";
        this.chineseName = "烘培师巴利";
        this.turkishName = "TURTACI_BARLEY";
        this.polishName = "CUKIERNIK_BARLEY";
    }
}
