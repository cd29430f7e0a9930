/*
 * Describes Tara's base skin, available from the start, with model, shadow and names set. Shop
 * button, badge and price keep Skin's zero defaults.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class TaraDefault extends Skin {
    public TaraDefault(){
        available = true;
        name = "TaraDefault";
        modelResID = R.drawable.model_tara;
        shadowResID = R.drawable.shadow_tara;
        
        englishName = "TARA";
        spanishName = "TARA";
        italianName = "TARA";
        frenchName = "TARA";
        germanName = "TARA";
        russianName = "ТАРА";
        portugueseName = "TARA";
        chineseName = "塔拉";
        turkishName = "TARA";
        polishName = "TARA";
    }
}
