/*
 * Describes Rosa's starting skin, which is available from the outset. It sets only model, shadow
 * and names, so shop button, badge, price and promoPrice stay 0.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class RosaDefault extends Skin {
    public RosaDefault(){
        available = true;
        name = "RosaDefault";
        modelResID = R.drawable.model_rosa;
        shadowResID = R.drawable.shadow_rosa;
        
        englishName = "ROSA";
        spanishName = "ROSA";
        italianName = "ROSA";
        frenchName = "ROSA";
        germanName = "ROSA";
        russianName = "РОЗА";
        portugueseName = "ROSA";
        chineseName = "罗莎";
        turkishName = "ROSA";
        polishName = "ROSA";
    }
}
