/*
 * Defines the base Frank skin: available from construction, setting only model and shadow
 * drawables and ten localized names.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class FrankDefault extends Skin{
    public FrankDefault(){
        available = true;
        name = "FrankDefault";
        // Default skins use model_ drawables, while shop variants use skin_ ones.
        modelResID = R.drawable.model_frank;
        shadowResID = R.drawable.shadow_frank;
        englishName = "FRANK";
        spanishName = "FRANK";
        italianName = "FRANK";
        frenchName = "FRANK";
        germanName = "FRANK";
        russianName = "ФРЭНК";
        portugueseName = "FRANK";
        chineseName = "费兰肯";
        turkishName = "FRANK";
        polishName = "FRANK";
    }
}
