/*
 * Defines the base Dynamike skin: its constructor marks it available and assigns only the model
 * and shadow drawables and ten localized names.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class DynamikeDefault extends Skin{
    public DynamikeDefault(){
        available = true;
        name = "DynamikeDefault";
        // Default skins point at model_ drawables, while shop skins point at skin_ ones.
        modelResID = R.drawable.model_dynamike;
        shadowResID = R.drawable.shadow_dynamike;
        englishName = "DYNAMIKE";
        spanishName = "DYNAMIKE";
        italianName = "DYNAMIKE";
        frenchName = "DYNAMIKE";
        germanName = "DYNAMIKE";
        russianName = "ДИНАМАЙК";
        portugueseName = "DYNAMIKE";
        chineseName = "爆破麦克";
        turkishName = "DYNAMIKE";
        polishName = "DYNAMIKE";
    }
}
