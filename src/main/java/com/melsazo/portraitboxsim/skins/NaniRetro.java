/*
 * Sets a locked skin sold for 30 Gems by assigning inherited Skin fields in its constructor, with
 * no further behaviour.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class NaniRetro extends Skin {

    public NaniRetro() {
        this.available = false;
        this.name = "NaniRetro";
        this.modelResID = R.drawable.skin_nani_retro;
        this.shadowResID = R.drawable.shadow_nani_retro;
        this.shopButtonResID = R.drawable.shop_skin_nani_retro;
        this.price = 30;
        this.currency = "Gem";
        // Each of the ten name fields gets its own text, so changing one language's name leaves
        // the others as they are.
        this.englishName = "RETRO NANI";
        this.spanishName = "NANI RETRO";
        this.italianName = "IRIS RÉTRO";
        this.frenchName = "NANI RÉTRO";
        this.germanName = "RETRO NANI";
        this.russianName = "РЕТРО НАНИ";
        this.portugueseName = "NANI RETRO";
        this.chineseName = "复古纳妮";
        this.turkishName = "RETRO NANI";
        this.polishName = "RETRO NANI";
    }
}
