/*
 * Sets up one priced skin entirely in its constructor by assigning fields inherited from Skin. It
 * gives a name equal to the class name, model, shadow and shop-button drawables, a price of 80 in
 * Gem, and uppercase display names in ten languages.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class BrockSuperRanger extends Skin {
    public BrockSuperRanger() {
        available = false;
        name = "BrockSuperRanger";
        // R.drawable constants are generated by the Android build from drawable file names, so
        // renaming an image file stops this line compiling until the constant is renamed too.
        modelResID = R.drawable.skin_brock_super_ranger;
        shadowResID = R.drawable.shadow_brock_super_ranger;
        shopButtonResID = R.drawable.shop_skin_brock_super_ranger;

        price = 80;
        currency = "Gem";

        englishName = "SUPER RANGER_BROCK";
        spanishName = "BROCK_SUPER RANGER";
        italianName = "BROCK_SUPER RANGER";
        frenchName = "BROCK_SUPER RANGER";
        germanName = "SUPERRANGER_BROCK";
        russianName = "СУПЕРРЕЙНДЖЕР_БРОК";
        portugueseName = "BROCK_SUPER-HERÓI";
        chineseName = "假面布洛克";
        turkishName = "SÜPER RANGER_BROCK";
        polishName = "SUPERRANGER_BROCK";
    }
}
