/*
 * Holds the base Bea look. The constructor sets available to true, the model and shadow drawables
 * and ten language names, and assigns no shop button, badge, price or currency.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class BeaDefault extends Skin {
    public BeaDefault(){
        this.available = true;
        this.name = "BeaDefault";
        this.modelResID = R.drawable.model_bea;
        this.shadowResID = R.drawable.shadow_bea;

        this.englishName = "BEA";
        this.spanishName = "BEA";
        this.italianName = "BEA";
        this.frenchName = "BÉA";
        this.germanName = "BEA";
        this.russianName = "БЕА";
        this.portugueseName = "BEA";
        this.chineseName = "贝亚";
        this.turkishName = "BEA";
        this.polishName = "BEA";
    }
}
