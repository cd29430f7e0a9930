package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

/**
 * Holds the base Bo look. The constructor marks it available and sets the model and shadow
 * drawables plus ten language names, with no shop button, badge, price or currency assigned.
 */
public class BoDefault extends Skin {
    public BoDefault(){
        this.available = true;
        this.name = "BoDefault";
        this.modelResID = R.drawable.model_bo;
        this.shadowResID = R.drawable.shadow_bo;
        
        this.englishName = "BO";
        this.spanishName = "BO";
        this.italianName = "BO";
        this.frenchName = "BO";
        this.germanName = "BO";
        this.russianName = "БО";
        this.portugueseName = "BO";
        this.chineseName = "阿渤";
        this.turkishName = "BO";
        this.polishName = "BO";
    }
}
