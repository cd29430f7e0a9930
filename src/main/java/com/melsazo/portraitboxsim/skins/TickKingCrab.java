/*
 * Sets up the locked "TickKingCrab" skin through its inherited Skin fields: model, shadow and
 * shop-button drawables, a price of 80 in "Gem", and per-language names.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class TickKingCrab extends Skin {
    public TickKingCrab () {
        super();
        available = false;
        name = "TickKingCrab";
        modelResID = R.drawable.skin_tick_king_crab;
        shadowResID = R.drawable.shadow_tick_king_crab;
        // No skinBadgeID is assigned here, so this skin keeps whatever badge value Skin leaves.
        shopButtonResID = R.drawable.shop_skin_tick_king_crab;
        price = 80;
        currency = "Gem";
        englishName = "KING CRAB_TICK";
        spanishName = "TICK REY_CANGREJO";
        italianName = "TICK RE_GRANCHIO";
        frenchName = "TICK CRABE_ROYAL";
        germanName = "KRABBENKÖNIG_TICK";
        russianName = "КРАБ ТИК";
        portugueseName = "TICK_CARANGUEJO-REAL";
        chineseName = "帝王蟹迪克";
        turkishName = "KRAL YENGEÇ_TICK";
        polishName = "KRAB KRÓLEWSKI_TICK";
    }
}
